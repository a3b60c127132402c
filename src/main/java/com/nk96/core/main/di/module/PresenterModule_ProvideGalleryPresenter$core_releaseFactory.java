/*
 * Builds a GalleryPresenter by pulling ten dependencies from injected providers and handing them,
 * with the PresenterModule instance, to that module's provideGalleryPresenter$core_release method.
 * Control runs from get() through the static provideInstance, which resolves every provider, into
 * proxyProvideGalleryPresenter$core_release, which calls the module and rejects a null result. The
 * factory keeps no state besides the module and the provider references fixed at construction.
 * Each get() call therefore asks every provider again and returns whatever the module builds that
 * time.
 */
package com.nk96.core.main.di.module;

import android.content.Context;

import com.nk96.core.main.data.db.dao.FavoriteDao;
import com.nk96.core.main.data.repository.FavoriteModelRepository;
import com.nk96.core.main.data.repository.MaterialRepository;
import com.nk96.core.main.data.repository.ModelRepository;
import com.nk96.core.main.data.repository.PictureRepository;
import com.nk96.core.main.data.repository.TextureRepository;
import com.nk96.core.main.gallery.interactor.AdMobInteractor;
import com.nk96.core.main.gallery.interactor.ModelRepositoriesInteractor;
import com.nk96.core.main.gallery.interactor.SaveInteractor;
import com.nk96.core.main.gallery.presenter.GalleryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideGalleryPresenter$core_releaseFactory implements Factory<GalleryPresenter> {
  /**
   * Module whose provides-method does the actual construction; the factory only gathers its
   * arguments.
   */
  private final PresenterModule module;

  private final Provider<TextureRepository> textureRepositoryProvider;

  private final Provider<PictureRepository> pictureRepositoryProvider;

  private final Provider<MaterialRepository> materialRepositoryProvider;

  private final Provider<ModelRepository> modelRepositoryProvider;

  private final Provider<ModelRepositoriesInteractor> modelRepositoriesInteractorProvider;

  private final Provider<SaveInteractor> saveInteractorProvider;

  private final Provider<FavoriteModelRepository> favoriteModelRepositoryProvider;

  /**
   * The DAO is handed over as its own argument in addition to favoriteModelRepositoryProvider, so
   * both reach the module method.
   */
  private final Provider<FavoriteDao> favoriteDaoProvider;

  /**
   * Context is resolved like any other dependency on every get() call rather than captured once in
   * the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AdMobInteractor> adMobInteractorProvider;

  /**
   * Stores the module and the ten providers as given, without resolving or checking any of them;
   * nothing is fetched until get() runs.
   */
  public PresenterModule_ProvideGalleryPresenter$core_releaseFactory(PresenterModule module,
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<ModelRepository> modelRepositoryProvider,
      Provider<ModelRepositoriesInteractor> modelRepositoriesInteractorProvider,
      Provider<SaveInteractor> saveInteractorProvider,
      Provider<FavoriteModelRepository> favoriteModelRepositoryProvider,
      Provider<FavoriteDao> favoriteDaoProvider, Provider<Context> contextProvider,
      Provider<AdMobInteractor> adMobInteractorProvider) {
    this.module = module;
    this.textureRepositoryProvider = textureRepositoryProvider;
    this.pictureRepositoryProvider = pictureRepositoryProvider;
    this.materialRepositoryProvider = materialRepositoryProvider;
    this.modelRepositoryProvider = modelRepositoryProvider;
    this.modelRepositoriesInteractorProvider = modelRepositoriesInteractorProvider;
    this.saveInteractorProvider = saveInteractorProvider;
    this.favoriteModelRepositoryProvider = favoriteModelRepositoryProvider;
    this.favoriteDaoProvider = favoriteDaoProvider;
    this.contextProvider = contextProvider;
    this.adMobInteractorProvider = adMobInteractorProvider;
  }

  @Override
  public GalleryPresenter get() {
    // Delegates to the static form so the same assembly path serves callers that hold only the
    // module and providers.
    return provideInstance(
        module,
        textureRepositoryProvider,
        pictureRepositoryProvider,
        materialRepositoryProvider,
        modelRepositoryProvider,
        modelRepositoriesInteractorProvider,
        saveInteractorProvider,
        favoriteModelRepositoryProvider,
        favoriteDaoProvider,
        contextProvider,
        adMobInteractorProvider);
  }

  /**
   * Usable without a factory instance; the module argument must be non-null, since the proxy calls
   * a method on it.
   */
  public static GalleryPresenter provideInstance(
      PresenterModule module,
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<ModelRepository> modelRepositoryProvider,
      Provider<ModelRepositoriesInteractor> modelRepositoriesInteractorProvider,
      Provider<SaveInteractor> saveInteractorProvider,
      Provider<FavoriteModelRepository> favoriteModelRepositoryProvider,
      Provider<FavoriteDao> favoriteDaoProvider,
      Provider<Context> contextProvider,
      Provider<AdMobInteractor> adMobInteractorProvider) {
    // Each provider is asked once per call, in the argument order shown, because Java evaluates
    // arguments left to right; a provider that throws stops the build before any later provider is
    // asked and before the module method is reached.
    return proxyProvideGalleryPresenter$core_release(
        module,
        textureRepositoryProvider.get(),
        pictureRepositoryProvider.get(),
        materialRepositoryProvider.get(),
        modelRepositoryProvider.get(),
        modelRepositoriesInteractorProvider.get(),
        saveInteractorProvider.get(),
        favoriteModelRepositoryProvider.get(),
        favoriteDaoProvider.get(),
        contextProvider.get(),
        adMobInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor that likewise calls no provider, so building the factory
   * has no effect on the dependencies it is given.
   */
  public static PresenterModule_ProvideGalleryPresenter$core_releaseFactory create(
      PresenterModule module,
      Provider<TextureRepository> textureRepositoryProvider,
      Provider<PictureRepository> pictureRepositoryProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<ModelRepository> modelRepositoryProvider,
      Provider<ModelRepositoriesInteractor> modelRepositoriesInteractorProvider,
      Provider<SaveInteractor> saveInteractorProvider,
      Provider<FavoriteModelRepository> favoriteModelRepositoryProvider,
      Provider<FavoriteDao> favoriteDaoProvider,
      Provider<Context> contextProvider,
      Provider<AdMobInteractor> adMobInteractorProvider) {
    return new PresenterModule_ProvideGalleryPresenter$core_releaseFactory(
        module,
        textureRepositoryProvider,
        pictureRepositoryProvider,
        materialRepositoryProvider,
        modelRepositoryProvider,
        modelRepositoriesInteractorProvider,
        saveInteractorProvider,
        favoriteModelRepositoryProvider,
        favoriteDaoProvider,
        contextProvider,
        adMobInteractorProvider);
  }

  /**
   * Takes already resolved objects instead of providers, letting a caller supply instances
   * directly while keeping the null check on the module's result.
   */
  public static GalleryPresenter proxyProvideGalleryPresenter$core_release(
      PresenterModule instance,
      TextureRepository textureRepository,
      PictureRepository pictureRepository,
      MaterialRepository materialRepository,
      ModelRepository modelRepository,
      ModelRepositoriesInteractor modelRepositoriesInteractor,
      SaveInteractor saveInteractor,
      FavoriteModelRepository favoriteModelRepository,
      FavoriteDao favoriteDao,
      Context context,
      AdMobInteractor adMobInteractor) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so a GalleryPresenter from this path is never null.
    return Preconditions.checkNotNull(
        instance.provideGalleryPresenter$core_release(
            textureRepository,
            pictureRepository,
            materialRepository,
            modelRepository,
            modelRepositoriesInteractor,
            saveInteractor,
            favoriteModelRepository,
            favoriteDao,
            context,
            adMobInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
