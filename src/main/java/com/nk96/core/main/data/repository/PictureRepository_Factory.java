/*
 * Builds PictureRepository objects for Dagger from a Context, an ImageApi and a UrlRepository
 * provider. create and the constructor just store the three providers; get calls provideInstance,
 * which asks each provider once and passes the results, in that order, to a new PictureRepository.
 * newPictureRepository builds one from values passed in directly.
 */
package com.nk96.core.main.data.repository;

import android.content.Context;

import com.nk96.core.main.load.ImageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureRepository_Factory implements Factory<PictureRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageApi> apiProvider;

  private final Provider<UrlRepository> urlRepositoryProvider;

  public PictureRepository_Factory(
      Provider<Context> contextProvider,
      Provider<ImageApi> apiProvider,
      Provider<UrlRepository> urlRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.urlRepositoryProvider = urlRepositoryProvider;
  }

  @Override
  public PictureRepository get() {
    return provideInstance(contextProvider, apiProvider, urlRepositoryProvider);
  }

  public static PictureRepository provideInstance(
      Provider<Context> contextProvider,
      Provider<ImageApi> apiProvider,
      Provider<UrlRepository> urlRepositoryProvider) {
    // Providers are read from left to right as arguments, so the Context is obtained before the
    // ImageApi and the UrlRepository.
    return new PictureRepository(contextProvider.get(), apiProvider.get(), urlRepositoryProvider.get());
  }

  public static PictureRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<ImageApi> apiProvider,
      Provider<UrlRepository> urlRepositoryProvider) {
    return new PictureRepository_Factory(contextProvider, apiProvider, urlRepositoryProvider);
  }

  public static PictureRepository newPictureRepository(Context context, ImageApi api,
      UrlRepository urlRepository) {
    return new PictureRepository(context, api, urlRepository);
  }
}
