/*
 * Builds FavoriteModelRepository objects for Dagger from four providers: texture repository,
 * favorite DAO, picture repository and material repository. The constructor and create only store
 * the providers. Every get goes through provideInstance, which asks each provider for a value and
 * passes the four results to a new FavoriteModelRepository. newFavoriteModelRepository skips the
 * providers and takes ready-made dependencies.
 */
package com.nk96.core.main.data.repository;

import com.nk96.core.main.data.db.dao.FavoriteDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteModelRepository_Factory implements Factory<FavoriteModelRepository> {
  private final Provider<TextureRepository> textureRepositoryProvider;

  private final Provider<FavoriteDao> favoritesDaoProvider;

  private final Provider<PictureRepository> pictureRepositoryProvider;

  private final Provider<MaterialRepository> materialRepositoryProvider;

  /**
   * Storing the providers without calling them puts off creating any dependency until get is first
   * called.
   */
  public FavoriteModelRepository_Factory(
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<FavoriteDao> favoritesDaoProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider) {
    this.textureRepositoryProvider = textureRepositoryProvider;
    this.favoritesDaoProvider = favoritesDaoProvider;
    this.pictureRepositoryProvider = pictureRepositoryProvider;
    this.materialRepositoryProvider = materialRepositoryProvider;
  }

  @Override
  public FavoriteModelRepository get() {
    return provideInstance(
        textureRepositoryProvider,
        favoritesDaoProvider,
        pictureRepositoryProvider,
        materialRepositoryProvider);
  }

  public static FavoriteModelRepository provideInstance(
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<FavoriteDao> favoritesDaoProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider) {
    // Each provider's get is called once per repository, in the order texture, DAO, picture,
    // material, matching the constructor's parameter order; whether those values are shared or new
    // depends on each provider.
    return new FavoriteModelRepository(
        textureRepositoryProvider.get(),
        favoritesDaoProvider.get(),
        pictureRepositoryProvider.get(),
        materialRepositoryProvider.get());
  }

  public static FavoriteModelRepository_Factory create(
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<FavoriteDao> favoritesDaoProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider) {
    return new FavoriteModelRepository_Factory(
        textureRepositoryProvider,
        favoritesDaoProvider,
        pictureRepositoryProvider,
        materialRepositoryProvider);
  }

  /**
   * This path uses the arguments exactly as passed, so a caller can build the repository by hand
   * with its own dependencies.
   */
  public static FavoriteModelRepository newFavoriteModelRepository(
      TextureRepository textureRepository,
      FavoriteDao favoritesDao,
      PictureRepository pictureRepository,
      MaterialRepository materialRepository) {
    return new FavoriteModelRepository(
        textureRepository, favoritesDao, pictureRepository, materialRepository);
  }
}
