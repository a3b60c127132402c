/*
 * Root application-scoped Dagger graph assembled from five modules; each @AppScope binding is
 * created once per component instance and then shared. The provision methods below are the only
 * bindings a dependent component such as ActivityComponent can see, so any dependency needed at
 * activity level must be added here as well.
 */
package com.nk96.core.main.di.component

import com.nk96.core.main.App
import com.nk96.core.main.data.db.dao.FavoriteDao
import com.nk96.core.main.data.repository.ConsentInfo
import com.nk96.core.main.data.repository.FavoriteModelRepository
import com.nk96.core.main.data.repository.MaterialRepository
import com.nk96.core.main.data.repository.ModelRepository
import com.nk96.core.main.data.repository.PictureRepository
import com.nk96.core.main.data.repository.TextureRepository
import com.nk96.core.main.di.module.AppModule
import com.nk96.core.main.di.module.DatabaseModule
import com.nk96.core.main.di.module.NetworkModule
import com.nk96.core.main.di.module.PresenterModule
import com.nk96.core.main.di.module.RepositoryModule
import com.nk96.core.main.di.navigator.Navigator
import com.nk96.core.main.di.scope.AppScope
import com.nk96.core.main.gallery.interactor.AdMobInteractor
import com.nk96.core.main.gallery.interactor.ModelRepositoriesInteractor
import com.nk96.core.main.gallery.interactor.SaveInteractor
import com.nk96.core.main.gallery.presenter.GalleryPresenter
import com.nk96.core.main.splash.SplashPresenter
import dagger.Component

@AppScope
@Component(modules = [AppModule::class, PresenterModule::class, RepositoryModule::class, DatabaseModule::class,
	NetworkModule::class])
interface AppComponent {

	fun inject(app: App)

	fun galleryPresenter(): GalleryPresenter

	fun textureRepository(): TextureRepository

	fun pictureRepository(): PictureRepository

	fun materialRepository(): MaterialRepository

	fun modelRepository(): ModelRepository

	fun favoriteModelRepository(): FavoriteModelRepository

	fun consentInfo(): ConsentInfo

	fun modelRepositoriesInteractor(): ModelRepositoriesInteractor

	fun saveInteractor(): SaveInteractor

	fun adMobInteractor(): AdMobInteractor

	/**
	 * UrlRepository, ImageApi and the OkHttp and Retrofit bindings stay private to this graph
	 * because no method here exposes them.
	 */
	fun favoriteDao(): FavoriteDao

	fun navigator(): Navigator

	fun splashPresenter(): SplashPresenter
}
