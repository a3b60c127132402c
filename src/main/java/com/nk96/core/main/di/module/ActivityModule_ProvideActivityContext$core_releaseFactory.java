/*
 * Adapts ActivityModule's activity-context method to Dagger's Factory. Both get() and the static
 * provideInstance route to proxyProvideActivityContext$core_release. That method calls the module
 * and throws NullPointerException if it returns null. Nothing is cached, so every get() calls the
 * module again.
 */
package com.nk96.core.main.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityContext$core_releaseFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityContext$core_releaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ActivityModule module) {
    return proxyProvideActivityContext$core_release(module);
  }

  public static ActivityModule_ProvideActivityContext$core_releaseFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityContext$core_releaseFactory(module);
  }

  /**
   * The static form lets callers that already hold a module instance get the checked result
   * without creating a factory object.
   */
  public static Context proxyProvideActivityContext$core_release(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivityContext$core_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
