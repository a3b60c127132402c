/*
 * Builds GalleryPresenter objects for injection from providers of a ModelRepositoriesInteractor, a
 * SaveInteractor, a FavoriteDao, a Context and an AdMobInteractor. create stores the providers.
 * get() passes them to provideInstance, which resolves each one and calls the presenter
 * constructor. newGalleryPresenter skips the providers and takes ready values. A new presenter is
 * made on each get().
 */
package com.nk96.core.main.gallery.presenter;

import android.content.Context;

import com.nk96.core.main.data.db.dao.FavoriteDao;
import com.nk96.core.main.gallery.interactor.AdMobInteractor;
import com.nk96.core.main.gallery.interactor.ModelRepositoriesInteractor;
import com.nk96.core.main.gallery.interactor.SaveInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
  /**
   * When this provider is backed by ModelRepositoriesInteractor_Factory, each presenter gets a
   * newly built interactor, and the six repository and Context lookups run again for it.
   */
  private final Provider<ModelRepositoriesInteractor> modelRepositoriesInteractorProvider;

  private final Provider<SaveInteractor> saveInteractorProvider;

  private final Provider<FavoriteDao> favoriteDaoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AdMobInteractor> adMobInteractorProvider;

  public GalleryPresenter_Factory(
      Provider<ModelRepositoriesInteractor> modelRepositoriesInteractorProvider,
      Provider<SaveInteractor> saveInteractorProvider,
      Provider<FavoriteDao> favoriteDaoProvider,
      Provider<Context> contextProvider,
      Provider<AdMobInteractor> adMobInteractorProvider) {
    this.modelRepositoriesInteractorProvider = modelRepositoriesInteractorProvider;
    this.saveInteractorProvider = saveInteractorProvider;
    this.favoriteDaoProvider = favoriteDaoProvider;
    this.contextProvider = contextProvider;
    this.adMobInteractorProvider = adMobInteractorProvider;
  }

  @Override
  public GalleryPresenter get() {
    // Resolves all five providers again on each call rather than reusing an earlier presenter.
    return provideInstance(modelRepositoriesInteractorProvider, saveInteractorProvider, favoriteDaoProvider, contextProvider, adMobInteractorProvider);
  }

  public static GalleryPresenter provideInstance(
      Provider<ModelRepositoriesInteractor> modelRepositoriesInteractorProvider,
      Provider<SaveInteractor> saveInteractorProvider,
      Provider<FavoriteDao> favoriteDaoProvider,
      Provider<Context> contextProvider,
      Provider<AdMobInteractor> adMobInteractorProvider) {
    // Providers are asked left to right in constructor order: model repositories interactor, save
    // interactor, favorite DAO, Context, then AdMob interactor. If one throws, the later ones are
    // not asked and no presenter is created.
    return new GalleryPresenter(modelRepositoriesInteractorProvider.get(), saveInteractorProvider.get(), favoriteDaoProvider.get(), contextProvider.get(), adMobInteractorProvider.get());
  }

  public static GalleryPresenter_Factory create(
      Provider<ModelRepositoriesInteractor> modelRepositoriesInteractorProvider,
      Provider<SaveInteractor> saveInteractorProvider,
      Provider<FavoriteDao> favoriteDaoProvider,
      Provider<Context> contextProvider,
      Provider<AdMobInteractor> adMobInteractorProvider) {
    return new GalleryPresenter_Factory(modelRepositoriesInteractorProvider, saveInteractorProvider, favoriteDaoProvider, contextProvider, adMobInteractorProvider);
  }

  public static GalleryPresenter newGalleryPresenter(
      ModelRepositoriesInteractor modelRepositoriesInteractor, SaveInteractor saveInteractor,
      FavoriteDao favoriteDao, Context context, AdMobInteractor adMobInteractor) {
    // Lets callers that already hold every dependency build a presenter without going through any
    // provider.
    return new GalleryPresenter(modelRepositoriesInteractor, saveInteractor, favoriteDao, context, adMobInteractor);
  }
}
