/*
 * Supplies a SaveInteractor by resolving a Context from its provider and passing it to
 * PresenterModule.provideSaveInteractor$core_release, with get() going through provideInstance to
 * the proxy method that checks the result.
 */
package com.nk96.core.main.di.module;

import android.content.Context;

import com.nk96.core.main.gallery.interactor.SaveInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideSaveInteractor$core_releaseFactory implements Factory<SaveInteractor> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  /**
   * Stores references only; no context is requested here.
   */
  public PresenterModule_ProvideSaveInteractor$core_releaseFactory(PresenterModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveInteractor get() {
    return provideInstance(module, contextProvider);
  }

  public static SaveInteractor provideInstance(PresenterModule module,
      Provider<Context> contextProvider) {
    // The context is fetched fresh on each call, not kept from construction.
    return proxyProvideSaveInteractor$core_release(module, contextProvider.get());
  }

  public static PresenterModule_ProvideSaveInteractor$core_releaseFactory create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideSaveInteractor$core_releaseFactory(module, contextProvider);
  }

  public static SaveInteractor proxyProvideSaveInteractor$core_release(PresenterModule instance,
      Context context) {
    // A null from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideSaveInteractor$core_release(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
