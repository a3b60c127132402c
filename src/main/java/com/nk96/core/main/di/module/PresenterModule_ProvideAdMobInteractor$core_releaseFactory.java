/*
 * Supplies the AdMobInteractor for the gallery screen. Each get() fetches a Context from
 * contextProvider and passes it to PresenterModule's provideAdMobInteractor$core_release. If the
 * module returns null, the call throws NullPointerException with the fixed message. The factory
 * holds only the module and the context provider and caches nothing.
 */
package com.nk96.core.main.di.module;

import android.content.Context;

import com.nk96.core.main.gallery.interactor.AdMobInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideAdMobInteractor$core_releaseFactory implements Factory<AdMobInteractor> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideAdMobInteractor$core_releaseFactory(PresenterModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdMobInteractor get() {
    return provideInstance(module, contextProvider);
  }

  public static AdMobInteractor provideInstance(PresenterModule module,
      Provider<Context> contextProvider) {
    // The context is obtained at call time. A component that memoizes the context provider
    // therefore hands every interactor built here the same Context instance.
    return proxyProvideAdMobInteractor$core_release(module, contextProvider.get());
  }

  public static PresenterModule_ProvideAdMobInteractor$core_releaseFactory create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideAdMobInteractor$core_releaseFactory(module, contextProvider);
  }

  public static AdMobInteractor proxyProvideAdMobInteractor$core_release(PresenterModule instance,
      Context context) {
    // Preconditions.checkNotNull makes a null interactor fail at this point, with the given
    // message, rather than later where the interactor is used.
    return Preconditions.checkNotNull(
        instance.provideAdMobInteractor$core_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
