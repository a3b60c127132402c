/*
 * Builds the OkHttpClient from a builder supplied by clientBuilderProvider. get() resolves the
 * builder, hands it to NetworkModule.client, and throws NullPointerException on a null client. The
 * factory keeps no result itself, so sharing one client depends on the caller wrapping it in a
 * memoizing provider.
 */
package com.nk96.core.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public NetworkModule_ClientFactory(
      NetworkModule module, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.module = module;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, clientBuilderProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    // Requesting the builder only here delays its creation until the first client is needed.
    return proxyClient(module, clientBuilderProvider.get());
  }

  public static NetworkModule_ClientFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new NetworkModule_ClientFactory(module, clientBuilderProvider);
  }

  public static OkHttpClient proxyClient(NetworkModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(
        instance.client(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
