/*
 * Supplies a Navigator by resolving a Context and passing it to RepositoryModule.navigator, going
 * from get() through provideInstance to proxyNavigator, which throws if the module returns null.
 */
package com.nk96.core.main.di.module;

import android.content.Context;

import com.nk96.core.main.di.navigator.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_NavigatorFactory implements Factory<Navigator> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_NavigatorFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Navigator get() {
    return provideInstance(module, contextProvider);
  }

  public static Navigator provideInstance(RepositoryModule module,
      Provider<Context> contextProvider) {
    // A new context is requested on each call rather than held from construction.
    return proxyNavigator(module, contextProvider.get());
  }

  public static RepositoryModule_NavigatorFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_NavigatorFactory(module, contextProvider);
  }

  public static Navigator proxyNavigator(RepositoryModule instance, Context context) {
    // A null from navigator becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.navigator(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
