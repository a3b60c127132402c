/*
 * Turns paged model lists from two repositories into gallery state objects. Main models come from
 * ModelRepository and favorites from FavoriteModelRepository. Each emission is wrapped as it
 * arrives, so subscribers receive MainModels or FavoriteModels instead of raw lists.
 */
package com.nk96.core.main.gallery.interactor

import android.content.Context

import com.nk96.core.main.data.repository.FavoriteModelRepository
import com.nk96.core.main.data.repository.MaterialRepository
import com.nk96.core.main.data.repository.ModelRepository
import com.nk96.core.main.data.repository.PictureRepository
import com.nk96.core.main.data.repository.TextureRepository
import com.nk96.core.main.di.scope.AppScope
import com.nk96.core.main.gallery.state.FavoriteModels
import com.nk96.core.main.gallery.state.MainModels

import io.reactivex.Observable

import javax.inject.Inject

@AppScope
class ModelRepositoriesInteractor @Inject constructor(
        private val textureRepository: TextureRepository,
        private val pictureRepository: PictureRepository,
        private val materialRepository: MaterialRepository,
        private val modelRepository: ModelRepository,
        private val favoriteModelRepository: FavoriteModelRepository,
        private val context: Context) {
    /**
     * The page number goes to the repository unchanged, and each list it emits becomes one
     * MainModels.
     */
    fun loadMainModels(page: Int): Observable<MainModels> {
        return modelRepository.getModels(page).map {
            MainModels(it)
        }
    }

    /**
     * Works like loadMainModels but reads the favorites repository and wraps each result in
     * FavoriteModels.
     */
    fun loadFavoriteModels(page: Int): Observable<FavoriteModels> {
        return favoriteModelRepository.getModels(page).map {
            FavoriteModels(it)
        }
    }
}
