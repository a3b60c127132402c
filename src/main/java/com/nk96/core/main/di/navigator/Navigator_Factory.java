/*
 * Builds Navigator objects for injection by fetching a Context from its provider and passing it to
 * the Navigator constructor. A new Navigator is created on every get().
 */
package com.nk96.core.main.di.navigator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<Context> contextProvider;

  public Navigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Navigator get() {
    return provideInstance(contextProvider);
  }

  public static Navigator provideInstance(Provider<Context> contextProvider) {
    return new Navigator(contextProvider.get());
  }

  public static Navigator_Factory create(Provider<Context> contextProvider) {
    return new Navigator_Factory(contextProvider);
  }

  /**
   * Builds a Navigator directly from a Context already in hand, without asking any provider.
   */
  public static Navigator newNavigator(Context context) {
    return new Navigator(context);
  }
}
