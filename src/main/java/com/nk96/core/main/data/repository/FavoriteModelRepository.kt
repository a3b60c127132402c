/*
 * Builds one page of favorite models: reads all favorite rows, takes the slice for the page, and
 * for each one loads its image, cuts it into an image pack, makes textures and a material, and
 * tags the result with its favorite flag. The work runs on the IO scheduler and emits one list.
 */
package com.nk96.core.main.data.repository

import com.nk96.core.main.data.db.dao.FavoriteDao
import com.nk96.core.main.di.scope.AppScope
import com.nk96.core.main.gallery.data.ModelLayer
import com.nk96.core.main.utils.ext.subscribeOnIo

import io.reactivex.Observable

import javax.inject.Inject

@AppScope
class FavoriteModelRepository @Inject constructor(
    private val textureRepository: TextureRepository,
    private val favoritesDao: FavoriteDao,
    private val pictureRepository: PictureRepository,
    private val materialRepository: MaterialRepository
) {

    /**
     * Runs a blocking query, so call it off the main thread.
     */
    fun isFavorite(id: Int) = favoritesDao.get(id) != null

    /**
     * Pages start at 1: if MODELS_COUNT were 10, page 2 takes indices 10 until 20, capped at the
     * list size; page 0 gives an empty slice.
     */
    fun getModels(page: Int): Observable<List<ModelLayer>> =
        Observable
            .just(favoritesDao)
            .map { it.all() }
            .map { it.slice(Math.max((page - 1) * MODELS_COUNT, 0) until Math.min(page * MODELS_COUNT, it.size)) }
            .concatMapIterable { it }
            .flatMap {
                pictureRepository.getImage(it.id)
            }
            .map(pictureRepository::cutImagePack)
            .map(textureRepository::createTexturePack)
            .map(materialRepository::createMaterialPack)
            .map { ModelLayer(it.id, it, isFavorite(it.id)) }
            .toList()
            .toObservable()
            .subscribeOnIo()
}
