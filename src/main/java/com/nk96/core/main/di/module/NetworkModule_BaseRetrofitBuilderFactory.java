/*
 * Supplies the Retrofit.Builder from which API interfaces are made. Each get() takes an
 * OkHttpClient from clientProvider and passes it to NetworkModule.baseRetrofitBuilder. A null
 * result is rejected with NullPointerException. Because the client comes through a provider, a
 * memoized client provider means every builder this factory returns is bound to the same client.
 */
package com.nk96.core.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_BaseRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_BaseRetrofitBuilderFactory(
      NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module, clientProvider);
  }

  public static Retrofit.Builder provideInstance(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    // The client is fetched at call time, so constructing this factory never creates an HTTP
    // client.
    return proxyBaseRetrofitBuilder(module, clientProvider.get());
  }

  public static NetworkModule_BaseRetrofitBuilderFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_BaseRetrofitBuilderFactory(module, clientProvider);
  }

  public static Retrofit.Builder proxyBaseRetrofitBuilder(NetworkModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.baseRetrofitBuilder(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
