/*
 * Wraps NetworkModule.clientBuilder() as a Dagger Factory. Each get() calls the module for a fresh
 * OkHttpClient.Builder and throws NullPointerException if it returns null. This is the start of
 * the network chain, and it has no provider inputs.
 */
package com.nk96.core.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  public NetworkModule_ClientBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(module);
  }

  public static OkHttpClient.Builder provideInstance(NetworkModule module) {
    return proxyClientBuilder(module);
  }

  public static NetworkModule_ClientBuilderFactory create(NetworkModule module) {
    return new NetworkModule_ClientBuilderFactory(module);
  }

  public static OkHttpClient.Builder proxyClientBuilder(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.clientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
