/*
 * Holds the immutable state of a gallery screen and the named transitions that turn one state into
 * the next. Each factory in Changes returns a ViewState.Changes whose invoke copies the incoming
 * state into a Builder, overwrites one or a few fields and builds a new GalleryViewState, leaving
 * the input object untouched. Fields a change does not set carry over from the previous state.
 * Some transitions reset related fields together: loading a model list clears the preview, and
 * opening a preview clears the list.
 */
package com.nk96.core.main.gallery.state

import com.google.android.gms.ads.InterstitialAd
import com.nk96.core.main.base.mvi.ViewState
import com.nk96.core.main.gallery.data.ModelLayer

/**
 * A default-constructed state is uninitialized, with currentPage -1, no models, no preview, no
 * message and no ad; the transitions below move it away from these values.
 */
data class GalleryViewState(
    val initialized: Boolean = false,
    val previewModel: ModelLayer? = null,
    val mainModels: List<ModelLayer>? = null,
    val currentPage: Int = -1,
    val isFavorite: Boolean = false,
    val showFavorite: Boolean = false,
    val message: String? = null,
    val interstitialAd: InterstitialAd? = null
) : ViewState {

    companion object Changes {
        val nothing = ViewState.Changes.nothing<GalleryViewState>()

        fun initialized(): ViewState.Changes<GalleryViewState> = object :
            ViewState.Changes<GalleryViewState> {
            override fun invoke(state: GalleryViewState): GalleryViewState {
                return state.newBuilder().initialized(true).build()
            }
        }

        /**
         * Stores the list with showFavorite false and drops any open preview, so a list arriving
         * while a preview is shown replaces it.
         */
        fun mainModels(modelLayers: List<ModelLayer>): ViewState.Changes<GalleryViewState> =
            object : ViewState.Changes<GalleryViewState> {
                override fun invoke(state: GalleryViewState): GalleryViewState {
                    return state.newBuilder().mainModels(modelLayers)
                        .showFavorite(false).previewModel(null).build()
                }
            }

        /**
         * Writes to the same mainModels field as mainModels() and differs only by setting
         * showFavorite to true; isFavorite is left as it was.
         */
        fun favoriteModels(modelLayers: List<ModelLayer>): ViewState.Changes<GalleryViewState> =
            object : ViewState.Changes<GalleryViewState> {
                override fun invoke(state: GalleryViewState): GalleryViewState {
                    return state.newBuilder().mainModels(modelLayers)
                        .showFavorite(true).previewModel(null).build()
                }
            }

        fun page(page: Int): ViewState.Changes<GalleryViewState> = object :
            ViewState.Changes<GalleryViewState> {
            override fun invoke(state: GalleryViewState): GalleryViewState {
                return state.newBuilder().page(page).build()
            }
        }

        fun message(message: String): ViewState.Changes<GalleryViewState> =
            object : ViewState.Changes<GalleryViewState> {
                override fun invoke(state: GalleryViewState): GalleryViewState {
                    return state.newBuilder().message(message).build()
                }
            }

        /**
         * Sets the preview and nulls mainModels in one step, so right after this change the
         * preview and the list are never both present.
         */
        fun previewModel(modelLayer: ModelLayer): ViewState.Changes<GalleryViewState> {
            return object : ViewState.Changes<GalleryViewState> {
                override fun invoke(state: GalleryViewState): GalleryViewState {
                    return state.newBuilder()
                        .previewModel(modelLayer)
                        .mainModels(null).build()
                }
            }
        }

        /**
         * Clears only the preview; mainModels stays null if it was cleared by previewModel(),
         * until mainModels() or favoriteModels() supplies a list again.
         */
        fun hidePreview(): ViewState.Changes<GalleryViewState> {
            return object : ViewState.Changes<GalleryViewState> {
                override fun invoke(state: GalleryViewState): GalleryViewState {
                    return state.newBuilder()
                        .previewModel(null).build()
                }
            }
        }

        fun favorite(flag: Boolean): ViewState.Changes<GalleryViewState> =
            object : ViewState.Changes<GalleryViewState> {
                override fun invoke(state: GalleryViewState): GalleryViewState {
                    return state.newBuilder().favorite(flag).build()
                }
            }

        /**
         * Accepts null, so showAd(null) removes a previously stored ad from the state.
         */
        fun showAd(interstitialAd: InterstitialAd?): ViewState.Changes<GalleryViewState> =
            object : ViewState.Changes<GalleryViewState> {
                override fun invoke(state: GalleryViewState): GalleryViewState {
                    return state.newBuilder().showAd(
                        interstitialAd
                    ).build()
                }
            }

        /**
         * Sets message back to null, undoing message(); the other fields stay as they were.
         */
        fun messageShown(): ViewState.Changes<GalleryViewState> =
            object : ViewState.Changes<GalleryViewState> {
                override fun invoke(state: GalleryViewState): GalleryViewState {
                    return state.newBuilder().message(null).build()
                }
            }
    }

    /**
     * Seeds a Builder with every field of this state, which is how each transition in Changes
     * copies the current values before changing some of them.
     */
    override fun newBuilder(): Builder {
        return Builder(this)
    }

    /**
     * Each setter wraps its assignment in apply and returns this builder, so a transition can
     * chain several setters before build().
     */
    class Builder(galleryViewState: GalleryViewState) :
        ViewState.Builder<GalleryViewState> {
        private var initialized: Boolean = galleryViewState.initialized
        private var previewModel: ModelLayer? = galleryViewState.previewModel
        private var mainModels: List<ModelLayer>? = galleryViewState.mainModels
        private var currentPage: Int = galleryViewState.currentPage
        private var isFavorite: Boolean = galleryViewState.isFavorite
        private var showFavorite: Boolean = galleryViewState.showFavorite
        private var message: String? = galleryViewState.message
        private var interstitialAd: InterstitialAd? = galleryViewState.interstitialAd

        fun mainModels(modelLayers: List<ModelLayer>?) = apply {
            this.mainModels = modelLayers
        }

        /**
         * isFavorite is set only through favorite().
         */
        fun showFavorite(show: Boolean) = apply {
            this.showFavorite = show
        }

        fun page(currentPage: Int) = apply {
            this.currentPage = currentPage
        }

        fun message(message: String?) = apply { this.message = message }

        fun previewModel(modelLayer: ModelLayer?) = apply { this.previewModel = modelLayer }

        fun favorite(flag: Boolean) = apply {
            this.isFavorite = flag
        }

        fun initialized(flag: Boolean) = apply {
            this.initialized = flag
        }

        fun showAd(interstitialAd: InterstitialAd?) = apply {
            this.interstitialAd = interstitialAd
        }

        /**
         * Any field not set since construction keeps the source state's value; for example,
         * page(3) on a state with isFavorite true builds a state with currentPage 3 and isFavorite
         * still true.
         */
        override fun build(): GalleryViewState {
            return GalleryViewState(
                initialized = initialized,
                previewModel = previewModel,
                mainModels = mainModels,
                currentPage = currentPage,
                isFavorite = isFavorite,
                showFavorite = showFavorite,
                message = message,
                interstitialAd = interstitialAd
            )
        }
    }
}
