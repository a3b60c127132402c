/*
 * Produces a FavoriteModelRepository by resolving a TextureRepository, a FavoriteDao, a
 * PictureRepository and a MaterialRepository and passing them to
 * RepositoryModule.favoriteModelRepository. The call path is get(), then the static
 * provideInstance that asks every provider, then proxyFavoriteModelRepository, which invokes the
 * module and rejects a null. This factory stores the module and four providers and holds no other
 * state.
 */
package com.nk96.core.main.di.module;

import com.nk96.core.main.data.db.dao.FavoriteDao;
import com.nk96.core.main.data.repository.FavoriteModelRepository;
import com.nk96.core.main.data.repository.MaterialRepository;
import com.nk96.core.main.data.repository.PictureRepository;
import com.nk96.core.main.data.repository.TextureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_FavoriteModelRepositoryFactory implements Factory<FavoriteModelRepository> {
  private final RepositoryModule module;

  private final Provider<TextureRepository> textureRepositoryProvider;

  /**
   * The DAO comes second in every argument list of this class, matching the order in which
   * favoriteModelRepository takes its arguments.
   */
  private final Provider<FavoriteDao> favoritesDaoProvider;

  private final Provider<PictureRepository> pictureRepositoryProvider;

  private final Provider<MaterialRepository> materialRepositoryProvider;

  /**
   * Only stores the references; no repository or DAO is requested at construction.
   */
  public RepositoryModule_FavoriteModelRepositoryFactory(RepositoryModule module,
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<FavoriteDao> favoritesDaoProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider) {
    this.module = module;
    this.textureRepositoryProvider = textureRepositoryProvider;
    this.favoritesDaoProvider = favoritesDaoProvider;
    this.pictureRepositoryProvider = pictureRepositoryProvider;
    this.materialRepositoryProvider = materialRepositoryProvider;
  }

  @Override
  public FavoriteModelRepository get() {
    return provideInstance(
        module,
        textureRepositoryProvider,
        favoritesDaoProvider,
        pictureRepositoryProvider,
        materialRepositoryProvider);
  }

  public static FavoriteModelRepository provideInstance(RepositoryModule module,
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<FavoriteDao> favoritesDaoProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider) {
    // Resolves in argument order: texture repository, DAO, picture repository, material
    // repository; an exception from one leaves the rest unasked and the module uncalled.
    return proxyFavoriteModelRepository(
        module,
        textureRepositoryProvider.get(),
        favoritesDaoProvider.get(),
        pictureRepositoryProvider.get(),
        materialRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static RepositoryModule_FavoriteModelRepositoryFactory create(RepositoryModule module,
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<FavoriteDao> favoritesDaoProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider) {
    return new RepositoryModule_FavoriteModelRepositoryFactory(
        module,
        textureRepositoryProvider,
        favoritesDaoProvider,
        pictureRepositoryProvider,
        materialRepositoryProvider);
  }

  /**
   * Accepts resolved dependencies, letting a caller build the repository from instances it already
   * holds.
   */
  public static FavoriteModelRepository proxyFavoriteModelRepository(RepositoryModule instance,
      TextureRepository textureRepository, FavoriteDao favoritesDao,
      PictureRepository pictureRepository, MaterialRepository materialRepository) {
    // A null from the module becomes a NullPointerException with this message, so this method
    // never returns null.
    return Preconditions.checkNotNull(
        instance.favoriteModelRepository(
            textureRepository, favoritesDao, pictureRepository, materialRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
