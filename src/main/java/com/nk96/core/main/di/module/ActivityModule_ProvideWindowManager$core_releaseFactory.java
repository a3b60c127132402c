/*
 * Exposes ActivityModule's WindowManager method as a Dagger Factory. Both get() and
 * provideInstance end in proxyProvideWindowManager$core_release, which calls the module and
 * replaces a null return with a NullPointerException. No instance is kept, so repeated get() calls
 * ask the module each time unless a memoizing provider wraps the factory.
 */
package com.nk96.core.main.di.module;

import android.view.WindowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideWindowManager$core_releaseFactory implements Factory<WindowManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideWindowManager$core_releaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public WindowManager get() {
    return provideInstance(module);
  }

  public static WindowManager provideInstance(ActivityModule module) {
    return proxyProvideWindowManager$core_release(module);
  }

  public static ActivityModule_ProvideWindowManager$core_releaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideWindowManager$core_releaseFactory(module);
  }

  public static WindowManager proxyProvideWindowManager$core_release(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWindowManager$core_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
