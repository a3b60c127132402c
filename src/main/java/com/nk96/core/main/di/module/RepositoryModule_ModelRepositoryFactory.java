/*
 * Builds a ModelRepository from texture, picture and material repositories plus the
 * FavoriteModelRepository, each taken from a provider and passed to
 * RepositoryModule.modelRepository. get() forwards to the static provideInstance, which resolves
 * the providers and calls proxyModelRepository. That method invokes the module and throws on a
 * null result. The module and four provider references are the only state and never change after
 * construction.
 */
package com.nk96.core.main.di.module;

import com.nk96.core.main.data.repository.FavoriteModelRepository;
import com.nk96.core.main.data.repository.MaterialRepository;
import com.nk96.core.main.data.repository.ModelRepository;
import com.nk96.core.main.data.repository.PictureRepository;
import com.nk96.core.main.data.repository.TextureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ModelRepositoryFactory implements Factory<ModelRepository> {
  private final RepositoryModule module;

  private final Provider<TextureRepository> textureRepositoryProvider;

  private final Provider<PictureRepository> pictureRepositoryProvider;

  private final Provider<MaterialRepository> materialRepositoryProvider;

  private final Provider<FavoriteModelRepository> favoriteModelRepositoryProvider;

  /**
   * Stores the providers without calling them; resolution happens only inside get() or
   * provideInstance.
   */
  public RepositoryModule_ModelRepositoryFactory(RepositoryModule module,
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<FavoriteModelRepository> favoriteModelRepositoryProvider) {
    this.module = module;
    this.textureRepositoryProvider = textureRepositoryProvider;
    this.pictureRepositoryProvider = pictureRepositoryProvider;
    this.materialRepositoryProvider = materialRepositoryProvider;
    this.favoriteModelRepositoryProvider = favoriteModelRepositoryProvider;
  }

  @Override
  public ModelRepository get() {
    // Every call goes back through the module; this class keeps no built repository.
    return provideInstance(
        module,
        textureRepositoryProvider,
        pictureRepositoryProvider,
        materialRepositoryProvider,
        favoriteModelRepositoryProvider);
  }

  public static ModelRepository provideInstance(RepositoryModule module,
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<FavoriteModelRepository> favoriteModelRepositoryProvider) {
    // Providers are asked in argument order: texture, picture, material, then favorite model
    // repository. If one throws, the later ones are not asked and modelRepository is not called.
    return proxyModelRepository(
        module,
        textureRepositoryProvider.get(),
        pictureRepositoryProvider.get(),
        materialRepositoryProvider.get(),
        favoriteModelRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, equally free of provider calls.
   */
  public static RepositoryModule_ModelRepositoryFactory create(RepositoryModule module,
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<FavoriteModelRepository> favoriteModelRepositoryProvider) {
    return new RepositoryModule_ModelRepositoryFactory(
        module,
        textureRepositoryProvider,
        pictureRepositoryProvider,
        materialRepositoryProvider,
        favoriteModelRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller with instances in hand can build the
   * repository with the same null check.
   */
  public static ModelRepository proxyModelRepository(RepositoryModule instance,
      TextureRepository textureRepository, PictureRepository pictureRepository,
      MaterialRepository materialRepository, FavoriteModelRepository favoriteModelRepository) {
    // A null from modelRepository raises a NullPointerException with this message rather than
    // being passed on.
    return Preconditions.checkNotNull(
        instance.modelRepository(
            textureRepository, pictureRepository, materialRepository, favoriteModelRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
