/*
 * Supplies PictureRepository objects for injection by handing a Context, an ImageApi and a
 * UrlRepository to RepositoryModule.pictureRepository. get() delegates to the static
 * provideInstance, which resolves the three providers and passes their values to
 * proxyPictureRepository. create only stores the module and the providers. Each get() resolves the
 * providers and calls the module method again.
 */
package com.nk96.core.main.di.module;

import android.content.Context;

import com.nk96.core.main.data.repository.PictureRepository;
import com.nk96.core.main.data.repository.UrlRepository;
import com.nk96.core.main.load.ImageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_PictureRepositoryFactory implements Factory<PictureRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ImageApi> apiProvider;

  private final Provider<UrlRepository> urlRepositoryProvider;

  public RepositoryModule_PictureRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<ImageApi> apiProvider,
      Provider<UrlRepository> urlRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.urlRepositoryProvider = urlRepositoryProvider;
  }

  @Override
  public PictureRepository get() {
    return provideInstance(module, contextProvider, apiProvider, urlRepositoryProvider);
  }

  public static PictureRepository provideInstance(RepositoryModule module,
      Provider<Context> contextProvider, Provider<ImageApi> apiProvider,
      Provider<UrlRepository> urlRepositoryProvider) {
    // Java evaluates these arguments left to right, so the Context is fetched first, then the
    // ImageApi, then the UrlRepository. If one provider throws, the later ones are not asked.
    return proxyPictureRepository(module, contextProvider.get(), apiProvider.get(), urlRepositoryProvider.get());
  }

  public static RepositoryModule_PictureRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<ImageApi> apiProvider,
      Provider<UrlRepository> urlRepositoryProvider) {
    return new RepositoryModule_PictureRepositoryFactory(module, contextProvider, apiProvider, urlRepositoryProvider);
  }

  public static PictureRepository proxyPictureRepository(RepositoryModule instance, Context context,
      ImageApi api, UrlRepository urlRepository) {
    // A null from the module method becomes a NullPointerException with this message, so it never
    // reaches the code that asked for the repository.
    return Preconditions.checkNotNull(instance.pictureRepository(context, api, urlRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
