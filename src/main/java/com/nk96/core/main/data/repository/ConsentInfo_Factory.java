/*
 * Builds ConsentInfo objects for Dagger: get and provideInstance take a Context from the provider
 * on each call and pass it to a new ConsentInfo, while newConsentInfo takes the Context directly
 * without a provider.
 */
package com.nk96.core.main.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentInfo_Factory implements Factory<ConsentInfo> {
  private final Provider<Context> contextProvider;

  public ConsentInfo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsentInfo get() {
    return provideInstance(contextProvider);
  }

  public static ConsentInfo provideInstance(Provider<Context> contextProvider) {
    return new ConsentInfo(contextProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory; no instance is shared.
   */
  public static ConsentInfo_Factory create(Provider<Context> contextProvider) {
    return new ConsentInfo_Factory(contextProvider);
  }

  public static ConsentInfo newConsentInfo(Context context) {
    return new ConsentInfo(context);
  }
}
