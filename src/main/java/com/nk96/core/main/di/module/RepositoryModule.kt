/*
 * Creates the data layer as app-scoped singletons. TextureRepository and MaterialRepository need
 * nothing; UrlRepository needs the Context; PictureRepository adds ImageApi from NetworkModule and
 * UrlRepository; FavoriteModelRepository combines the texture, picture and material repositories
 * with FavoriteDao; ModelRepository wraps those three plus FavoriteModelRepository. Because each
 * is scoped, every consumer shares one instance of each.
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
import com.nk96.core.main.load.ImageApi
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

	@AppScope
	@Provides
	fun modelRepository(
		textureRepository: TextureRepository,
		pictureRepository: PictureRepository,
		materialRepository: MaterialRepository,
		favoriteModelRepository: FavoriteModelRepository,
	): ModelRepository {
		// The FavoriteModelRepository passed here is the one built below, sharing the same
		// texture, picture and material instances.
		return ModelRepository(textureRepository, pictureRepository, materialRepository, favoriteModelRepository)
	}

	@AppScope
	@Provides
	fun favoriteModelRepository(
		textureRepository: TextureRepository,
		favoritesDao: FavoriteDao,
		pictureRepository: PictureRepository,
		materialRepository: MaterialRepository,
		): FavoriteModelRepository {
		return FavoriteModelRepository(textureRepository,
									   favoritesDao,
									   pictureRepository,
									   materialRepository)
	}

	@AppScope
	@Provides
	fun materialRepository(): MaterialRepository {
		return MaterialRepository()
	}

	@AppScope
	@Provides
	fun pictureRepository(
		context: Context,
		api: ImageApi,
		urlRepository: UrlRepository)
		: PictureRepository
		= PictureRepository(context, api, urlRepository)

	@AppScope
	@Provides
	fun urlRepository(context: Context)
			: UrlRepository
			= UrlRepository(context)

	@AppScope
	@Provides
	fun textureRepository(): TextureRepository
			= TextureRepository()

	/**
	 * Creates the single ConsentInfo from the application Context.
	 */
	@AppScope
	@Provides
	fun consentInfo(context: Context): ConsentInfo
			= ConsentInfo(context)

	@AppScope
	@Provides
	fun navigator(context: Context)
			: Navigator
			= Navigator(context)

}
