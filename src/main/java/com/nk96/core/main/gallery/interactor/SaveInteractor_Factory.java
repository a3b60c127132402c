/*
 * Builds SaveInteractor objects for injection. get() resolves the Context provider through
 * provideInstance and constructs a new interactor each time. newSaveInteractor does the same from
 * a Context passed in directly.
 */
package com.nk96.core.main.gallery.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveInteractor_Factory implements Factory<SaveInteractor> {
  private final Provider<Context> contextProvider;

  public SaveInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveInteractor get() {
    return provideInstance(contextProvider);
  }

  public static SaveInteractor provideInstance(Provider<Context> contextProvider) {
    return new SaveInteractor(contextProvider.get());
  }

  /**
   * Stores the provider only; no Context is fetched until get() is called.
   */
  public static SaveInteractor_Factory create(Provider<Context> contextProvider) {
    return new SaveInteractor_Factory(contextProvider);
  }

  public static SaveInteractor newSaveInteractor(Context context) {
    return new SaveInteractor(context);
  }
}
