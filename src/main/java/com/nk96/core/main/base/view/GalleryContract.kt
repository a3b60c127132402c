/*
 * The gallery view's intents: the presenter reads each method through intent(), so after a view
 * change it follows the new view's streams. modelChoose emits the chosen ModelLayer; every other
 * method emits a Boolean.
 */
package com.nk96.core.main.base.view

import com.nk96.core.main.base.mvi.BaseMviView
import com.nk96.core.main.gallery.data.ModelLayer
import com.nk96.core.main.gallery.state.GalleryViewState
import io.reactivex.Observable

interface GalleryContract {

    interface IGalleryView : BaseMviView<GalleryViewState> {
        fun next(): Observable<Boolean>

        fun prev(): Observable<Boolean>

        fun addFavorite(): Observable<Boolean>

        fun showFavorites(): Observable<Boolean>

        fun moreApps(): Observable<Boolean>

        fun modelChoose(): Observable<ModelLayer>

        fun sceneInitialized(): Observable<Boolean>

        fun backPressed(): Observable<Boolean>

        fun save(): Observable<Boolean>

        fun messageShown(): Observable<Boolean>

        fun resume(): Observable<Boolean>
    }
}
