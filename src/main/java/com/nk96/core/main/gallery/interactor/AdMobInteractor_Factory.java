/*
 * Builds AdMobInteractor objects for injection. On each get() it fetches a Context from its
 * provider and constructs a new interactor with it. create wraps a provider, while
 * newAdMobInteractor takes a Context already in hand.
 */
package com.nk96.core.main.gallery.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdMobInteractor_Factory implements Factory<AdMobInteractor> {
  private final Provider<Context> contextProvider;

  public AdMobInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdMobInteractor get() {
    return provideInstance(contextProvider);
  }

  public static AdMobInteractor provideInstance(Provider<Context> contextProvider) {
    // There is no caching here: two get() calls return two distinct interactors.
    return new AdMobInteractor(contextProvider.get());
  }

  public static AdMobInteractor_Factory create(Provider<Context> contextProvider) {
    return new AdMobInteractor_Factory(contextProvider);
  }

  public static AdMobInteractor newAdMobInteractor(Context context) {
    return new AdMobInteractor(context);
  }
}
