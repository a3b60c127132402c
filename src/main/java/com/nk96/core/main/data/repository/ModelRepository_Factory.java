/*
 * Builds ModelRepository objects for Dagger from four providers: texture, picture and material
 * repositories and a FavoriteModelRepository. As FavoriteModelRepository_Factory shows, that last
 * dependency itself needs texture, picture and material repositories, so building one
 * ModelRepository can call those kinds of providers more than once. The constructor and create
 * only store providers; get hands them to provideInstance, which resolves each one and constructs
 * the repository. newModelRepository takes already built dependencies and bypasses the providers
 * entirely.
 */
package com.nk96.core.main.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelRepository_Factory implements Factory<ModelRepository> {
  private final Provider<TextureRepository> textureRepositoryProvider;

  private final Provider<PictureRepository> pictureRepositoryProvider;

  private final Provider<MaterialRepository> materialRepositoryProvider;

  private final Provider<FavoriteModelRepository> favoriteModelRepositoryProvider;

  /**
   * The parameter order here (texture, picture, material, favorite) differs from
   * FavoriteModelRepository_Factory's, which puts the DAO second, so arguments must be matched by
   * type, not by position.
   */
  public ModelRepository_Factory(
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<FavoriteModelRepository> favoriteModelRepositoryProvider) {
    this.textureRepositoryProvider = textureRepositoryProvider;
    this.pictureRepositoryProvider = pictureRepositoryProvider;
    this.materialRepositoryProvider = materialRepositoryProvider;
    this.favoriteModelRepositoryProvider = favoriteModelRepositoryProvider;
  }

  @Override
  public ModelRepository get() {
    return provideInstance(
        textureRepositoryProvider,
        pictureRepositoryProvider,
        materialRepositoryProvider,
        favoriteModelRepositoryProvider);
  }

  public static ModelRepository provideInstance(
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<FavoriteModelRepository> favoriteModelRepositoryProvider) {
    // Each provider is asked for its value once per call, texture first and the favorite
    // repository last, and the results go into the ModelRepository constructor in that same order.
    return new ModelRepository(
        textureRepositoryProvider.get(),
        pictureRepositoryProvider.get(),
        materialRepositoryProvider.get(),
        favoriteModelRepositoryProvider.get());
  }

  public static ModelRepository_Factory create(
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<FavoriteModelRepository> favoriteModelRepositoryProvider) {
    return new ModelRepository_Factory(
        textureRepositoryProvider,
        pictureRepositoryProvider,
        materialRepositoryProvider,
        favoriteModelRepositoryProvider);
  }

  /**
   * Useful when the dependencies already exist; no provider is called and nothing is cached.
   */
  public static ModelRepository newModelRepository(
      TextureRepository textureRepository,
      PictureRepository pictureRepository,
      MaterialRepository materialRepository,
      FavoriteModelRepository favoriteModelRepository) {
    return new ModelRepository(
        textureRepository, pictureRepository, materialRepository, favoriteModelRepository);
  }
}
