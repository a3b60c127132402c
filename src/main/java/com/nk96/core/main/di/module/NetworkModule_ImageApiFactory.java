/*
 * Creates the ImageApi from a Retrofit.Builder obtained through retrofitBuilderProvider. Each
 * get() resolves the builder and passes it to NetworkModule.imageApi, turning a null result into
 * NullPointerException. Since the builder is resolved lazily, asking for the ImageApi is what
 * pulls in the Retrofit builder, the OkHttp client and the client builder behind it.
 */
package com.nk96.core.main.di.module;

import com.nk96.core.main.load.ImageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ImageApiFactory implements Factory<ImageApi> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ImageApiFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ImageApi get() {
    return provideInstance(module, retrofitBuilderProvider);
  }

  public static ImageApi provideInstance(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    // One get() here resolves the whole upstream chain, from the Retrofit builder back to the
    // client builder, in a single call.
    return proxyImageApi(module, retrofitBuilderProvider.get());
  }

  public static NetworkModule_ImageApiFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ImageApiFactory(module, retrofitBuilderProvider);
  }

  public static ImageApi proxyImageApi(NetworkModule instance, Retrofit.Builder builder) {
    return Preconditions.checkNotNull(
        instance.imageApi(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
