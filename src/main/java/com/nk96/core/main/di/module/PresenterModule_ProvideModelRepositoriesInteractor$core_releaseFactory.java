/*
 * Creates the ModelRepositoriesInteractor by resolving four content repositories, the favorite
 * model repository and a Context, then passing them with the PresenterModule to its
 * provideModelRepositoriesInteractor$core_release method. get() forwards to the static
 * provideInstance, which calls each provider and hands the results to the proxy method. That proxy
 * method invokes the module and refuses a null result. The only stored state is the module and six
 * provider references set once in the constructor.
 */
package com.nk96.core.main.di.module;

import android.content.Context;

import com.nk96.core.main.data.repository.FavoriteModelRepository;
import com.nk96.core.main.data.repository.MaterialRepository;
import com.nk96.core.main.data.repository.ModelRepository;
import com.nk96.core.main.data.repository.PictureRepository;
import com.nk96.core.main.data.repository.TextureRepository;
import com.nk96.core.main.gallery.interactor.ModelRepositoriesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideModelRepositoriesInteractor$core_releaseFactory implements Factory<ModelRepositoriesInteractor> {
  private final PresenterModule module;

  private final Provider<TextureRepository> textureRepositoryProvider;

  private final Provider<PictureRepository> pictureRepositoryProvider;

  private final Provider<MaterialRepository> materialRepositoryProvider;

  private final Provider<ModelRepository> modelRepositoryProvider;

  /**
   * The only provider here for the favorite model repository.
   */
  private final Provider<FavoriteModelRepository> favoriteModelRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the providers unresolved; resolution is deferred to each get() call, so this constructor
   * has no effect on the dependencies it is given.
   */
  public PresenterModule_ProvideModelRepositoriesInteractor$core_releaseFactory(PresenterModule module,
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<ModelRepository> modelRepositoryProvider,
      Provider<FavoriteModelRepository> favoriteModelRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.textureRepositoryProvider = textureRepositoryProvider;
    this.pictureRepositoryProvider = pictureRepositoryProvider;
    this.materialRepositoryProvider = materialRepositoryProvider;
    this.modelRepositoryProvider = modelRepositoryProvider;
    this.favoriteModelRepositoryProvider = favoriteModelRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ModelRepositoriesInteractor get() {
    // Each call builds through the module again; this factory caches nothing, so any reuse of one
    // interactor depends on the providers and module outside it.
    return provideInstance(
        module,
        textureRepositoryProvider,
        pictureRepositoryProvider,
        materialRepositoryProvider,
        modelRepositoryProvider,
        favoriteModelRepositoryProvider,
        contextProvider);
  }

  /**
   * Static path usable without an instance; the module must be non-null because the proxy invokes
   * a method on it.
   */
  public static ModelRepositoriesInteractor provideInstance(
      PresenterModule module,
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<ModelRepository> modelRepositoryProvider,
      Provider<FavoriteModelRepository> favoriteModelRepositoryProvider,
      Provider<Context> contextProvider) {
    // Providers are asked in argument order, texture first and context last; if one throws, the
    // later ones are not asked and the module method is not called.
    return proxyProvideModelRepositoriesInteractor$core_release(
        module,
        textureRepositoryProvider.get(),
        pictureRepositoryProvider.get(),
        materialRepositoryProvider.get(),
        modelRepositoryProvider.get(),
        favoriteModelRepositoryProvider.get(),
        contextProvider.get());
  }

  /**
   * Static counterpart of the constructor that only stores references.
   */
  public static PresenterModule_ProvideModelRepositoriesInteractor$core_releaseFactory create(
      PresenterModule module,
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<ModelRepository> modelRepositoryProvider,
      Provider<FavoriteModelRepository> favoriteModelRepositoryProvider,
      Provider<Context> contextProvider) {
    return new PresenterModule_ProvideModelRepositoriesInteractor$core_releaseFactory(
        module,
        textureRepositoryProvider,
        pictureRepositoryProvider,
        materialRepositoryProvider,
        modelRepositoryProvider,
        favoriteModelRepositoryProvider,
        contextProvider);
  }

  /**
   * Accepts resolved objects, so a caller holding instances can build an interactor directly with
   * the same null check.
   */
  public static ModelRepositoriesInteractor proxyProvideModelRepositoriesInteractor$core_release(
      PresenterModule instance,
      TextureRepository textureRepository,
      PictureRepository pictureRepository,
      MaterialRepository materialRepository,
      ModelRepository modelRepository,
      FavoriteModelRepository favoriteModelRepository,
      Context context) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideModelRepositoriesInteractor$core_release(
            textureRepository,
            pictureRepository,
            materialRepository,
            modelRepository,
            favoriteModelRepository,
            context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
