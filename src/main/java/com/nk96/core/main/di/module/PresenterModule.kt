/*
 * Wires interactors and presenters from repositories, FavoriteDao and the application Context.
 * Every provider is @AppScope, so one GalleryPresenter and one SplashPresenter exist per
 * AppComponent and outlive any single activity, which reaches them through AppComponent's
 * provision methods. Dagger resolves all parameters of a provider before calling it, so each
 * listed type must be bound somewhere in AppComponent's modules.
 */
package com.nk96.core.main.di.module

import android.content.Context
import com.nk96.core.main.data.db.dao.FavoriteDao
import com.nk96.core.main.data.repository.ConsentInfo
import com.nk96.core.main.data.repository.FavoriteModelRepository
import com.nk96.core.main.data.repository.MaterialRepository
import com.nk96.core.main.data.repository.ModelRepository
import com.nk96.core.main.data.repository.PictureRepository
import com.nk96.core.main.data.repository.TextureRepository
import com.nk96.core.main.data.repository.UrlRepository
import com.nk96.core.main.di.navigator.Navigator
import com.nk96.core.main.di.scope.AppScope
import com.nk96.core.main.gallery.interactor.AdMobInteractor
import com.nk96.core.main.gallery.interactor.ModelRepositoriesInteractor
import com.nk96.core.main.gallery.interactor.SaveInteractor
import com.nk96.core.main.gallery.presenter.GalleryPresenter
import com.nk96.core.main.splash.SplashPresenter
import dagger.Module
import dagger.Provides

@Module
class PresenterModule {

    @AppScope
    @Provides
    internal fun provideModelRepositoriesInteractor(
       textureRepository: TextureRepository,
       pictureRepository: PictureRepository,
       materialRepository: MaterialRepository,
       modelRepository: ModelRepository,
       favoriteModelRepository: FavoriteModelRepository,
       context: Context,
      ): ModelRepositoriesInteractor {
       // Gets the same app-scoped repository instances that RepositoryModule hands to
       // ModelRepository, so any state they hold is shared.
       return ModelRepositoriesInteractor(textureRepository,
          pictureRepository,
          materialRepository,
          modelRepository,
          favoriteModelRepository,
          context)
    }

    @AppScope
    @Provides
    internal fun provideSaveInteractor(
       context: Context,
      ): SaveInteractor {
         // Context is the application from AppModule, so this interactor holds no activity.
         return SaveInteractor(context)
    }



    @AppScope
    @Provides
    internal fun provideAdMobInteractor(
       context: Context,
    ): AdMobInteractor {
        return AdMobInteractor(context)
    }

    @AppScope
    @Provides
    internal fun provideGalleryPresenter(
        textureRepository: TextureRepository,
        pictureRepository: PictureRepository,
        materialRepository: MaterialRepository,
        modelRepository: ModelRepository,
        modelRepositoriesInteractor: ModelRepositoriesInteractor,
        saveInteractor: SaveInteractor,
        favoriteModelRepository: FavoriteModelRepository,
        favoriteDao: FavoriteDao,
        context: Context,
        adMobInteractor: AdMobInteractor,
    ): GalleryPresenter {
        // The presenter takes no repository directly; it gets the interactors, the DAO, the
        // Context and AdMobInteractor.
        return GalleryPresenter(modelRepositoriesInteractor, saveInteractor, favoriteDao, context, adMobInteractor)
    }

    @AppScope
    @Provides
    internal fun provideSplashPresenter(
        consentInfo: ConsentInfo,
        navigator: Navigator,
        urlRepository: UrlRepository,
    ): SplashPresenter {
        // UrlRepository comes from RepositoryModule and is not exposed by AppComponent, so only
        // providers inside this graph can supply it.
        return SplashPresenter(consentInfo, navigator, urlRepository)
    }
}
