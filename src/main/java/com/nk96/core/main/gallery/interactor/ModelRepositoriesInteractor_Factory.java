/*
 * Builds ModelRepositoriesInteractor objects for injection from five repository providers and a
 * Context provider. create only stores the providers. get() hands them to the static
 * provideInstance, which resolves all six and passes the values to the constructor in a fixed
 * order. newModelRepositoriesInteractor does the same from values that are already resolved. A new
 * interactor is constructed on each get(), although the repositories inside it may be shared if
 * their providers return the same objects.
 */
package com.nk96.core.main.gallery.interactor;

import android.content.Context;

import com.nk96.core.main.data.repository.FavoriteModelRepository;
import com.nk96.core.main.data.repository.MaterialRepository;
import com.nk96.core.main.data.repository.ModelRepository;
import com.nk96.core.main.data.repository.PictureRepository;
import com.nk96.core.main.data.repository.TextureRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelRepositoriesInteractor_Factory implements Factory<ModelRepositoriesInteractor> {
  /**
   * Each dependency is kept as a provider, not a value, so a repository is obtained only when an
   * interactor is actually built.
   */
  private final Provider<TextureRepository> textureRepositoryProvider;

  private final Provider<PictureRepository> pictureRepositoryProvider;

  private final Provider<MaterialRepository> materialRepositoryProvider;

  private final Provider<ModelRepository> modelRepositoryProvider;

  private final Provider<FavoriteModelRepository> favoriteModelRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ModelRepositoriesInteractor_Factory(Provider<TextureRepository> textureRepositoryProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<ModelRepository> modelRepositoryProvider,
      Provider<FavoriteModelRepository> favoriteModelRepositoryProvider,
      Provider<Context> contextProvider) {
    this.textureRepositoryProvider = textureRepositoryProvider;
    this.pictureRepositoryProvider = pictureRepositoryProvider;
    this.materialRepositoryProvider = materialRepositoryProvider;
    this.modelRepositoryProvider = modelRepositoryProvider;
    this.favoriteModelRepositoryProvider = favoriteModelRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ModelRepositoriesInteractor get() {
    // Each call resolves all six providers again, so repeated get() calls build separate
    // interactors.
    return provideInstance(textureRepositoryProvider, pictureRepositoryProvider, materialRepositoryProvider, modelRepositoryProvider, favoriteModelRepositoryProvider, contextProvider);
  }

  public static ModelRepositoriesInteractor provideInstance(
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<ModelRepository> modelRepositoryProvider,
      Provider<FavoriteModelRepository> favoriteModelRepositoryProvider,
      Provider<Context> contextProvider) {
    // Arguments are evaluated left to right, so the providers are asked in this order: texture,
    // picture, material, model, favorite model, then Context. If one throws, the later ones are
    // not asked and no interactor is built.
    return new ModelRepositoriesInteractor(textureRepositoryProvider.get(), pictureRepositoryProvider.get(), materialRepositoryProvider.get(), modelRepositoryProvider.get(), favoriteModelRepositoryProvider.get(), contextProvider.get());
  }

  public static ModelRepositoriesInteractor_Factory create(
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<ModelRepository> modelRepositoryProvider,
      Provider<FavoriteModelRepository> favoriteModelRepositoryProvider,
      Provider<Context> contextProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new ModelRepositoriesInteractor_Factory(textureRepositoryProvider, pictureRepositoryProvider, materialRepositoryProvider, modelRepositoryProvider, favoriteModelRepositoryProvider, contextProvider);
  }

  public static ModelRepositoriesInteractor newModelRepositoriesInteractor(
      TextureRepository textureRepository, PictureRepository pictureRepository,
      MaterialRepository materialRepository, ModelRepository modelRepository,
      FavoriteModelRepository favoriteModelRepository, Context context) {
    // Takes values that are already resolved, so no provider is asked. The caller decides whether
    // each repository is fresh or shared.
    return new ModelRepositoriesInteractor(textureRepository, pictureRepository, materialRepository, modelRepository, favoriteModelRepository, context);
  }
}
