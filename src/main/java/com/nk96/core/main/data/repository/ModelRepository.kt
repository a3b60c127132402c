/*
 * Builds one page of gallery models. For each of MODELS_COUNT image numbers it fetches a picture
 * and turns it into picture, texture and material packs in turn, then marks its favorite state.
 * The page is emitted once as a single list, subscribed through subscribeOnIo.
 */
package com.nk96.core.main.data.repository

import com.nk96.core.main.di.scope.AppScope
import com.nk96.core.main.gallery.data.ModelLayer
import com.nk96.core.main.utils.ext.subscribeOnIo
import io.reactivex.Observable
import javax.inject.Inject

@AppScope
class ModelRepository
@Inject constructor(private val textureRepository: TextureRepository,
                    private val pictureRepository: PictureRepository,
                    private val materialRepository: MaterialRepository,
                    private val favoriteModelRepository: FavoriteModelRepository) {

    // Offset is (page - 1) * MODELS_COUNT, so page 1 asks for images 0..8 and page 3 for 18..26;
    // page 0 or below is clamped to offset 0.
    fun getModels(page: Int) = Observable.range(0, MODELS_COUNT)
        .flatMap { pictureRepository.getImage(it + (page - 1).coerceAtLeast(0) * MODELS_COUNT) }
        .map(pictureRepository::cutImagePack)
        .map(textureRepository::createTexturePack)
        .map(materialRepository::createMaterialPack)
        .map { ModelLayer(it.id, it, favoriteModelRepository.isFavorite(it.id)) }
        .toList()
        .toObservable()
        .subscribeOnIo()
}
