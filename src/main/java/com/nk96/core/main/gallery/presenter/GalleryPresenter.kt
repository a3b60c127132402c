/*
 * Turns gallery view intents into view-state changes for an MVI view. Each intent stream is mapped
 * to model loads, paging, favorites, preview or save work, and the GalleryState results are
 * translated into Changes by toGalleryViewStateChanges. Once scene initialization runs, the last
 * rendered GalleryViewState is mirrored into a BehaviorSubject. The handlers read the current
 * page, favorites mode and preview model from it, so sceneInitialized must be handled before any
 * other intent. Most intents go through withAds, which appends an ad appraisal and an ad reset,
 * and connection failures become toast messages through checkConnection.
 */
package com.nk96.core.main.gallery.presenter

import android.content.Context
import com.nk96.core.R
import com.nk96.core.main.base.mvi.BaseMviPresenter
import com.nk96.core.main.base.mvi.ViewState.Changes
import com.nk96.core.main.base.view.GalleryContract.IGalleryView
import com.nk96.core.main.data.db.dao.FavoriteDao
import com.nk96.core.main.gallery.data.FavoriteModel
import com.nk96.core.main.gallery.data.ModelLayer
import com.nk96.core.main.gallery.interactor.AdMobInteractor
import com.nk96.core.main.gallery.interactor.ModelRepositoriesInteractor
import com.nk96.core.main.gallery.interactor.SaveInteractor
import com.nk96.core.main.gallery.state.CurrentPage
import com.nk96.core.main.gallery.state.Favorite
import com.nk96.core.main.gallery.state.FavoriteModels
import com.nk96.core.main.gallery.state.GalleryState
import com.nk96.core.main.gallery.state.GalleryStateModels
import com.nk96.core.main.gallery.state.GalleryViewState
import com.nk96.core.main.gallery.state.GalleryViewState.Changes.favorite
import com.nk96.core.main.gallery.state.GalleryViewState.Changes.favoriteModels
import com.nk96.core.main.gallery.state.GalleryViewState.Changes.hidePreview
import com.nk96.core.main.gallery.state.GalleryViewState.Changes.initialized
import com.nk96.core.main.gallery.state.GalleryViewState.Changes.mainModels
import com.nk96.core.main.gallery.state.GalleryViewState.Changes.message
import com.nk96.core.main.gallery.state.GalleryViewState.Changes.messageShown
import com.nk96.core.main.gallery.state.GalleryViewState.Changes.nothing
import com.nk96.core.main.gallery.state.GalleryViewState.Changes.page
import com.nk96.core.main.gallery.state.GalleryViewState.Changes.previewModel
import com.nk96.core.main.gallery.state.GalleryViewState.Changes.showAd
import com.nk96.core.main.gallery.state.HidePreview
import com.nk96.core.main.gallery.state.Initialized
import com.nk96.core.main.gallery.state.MainModels
import com.nk96.core.main.gallery.state.NothingState
import com.nk96.core.main.gallery.state.PreviewModel
import com.nk96.core.main.gallery.state.ShowAd
import com.nk96.core.main.gallery.state.ToastMessage
import com.nk96.core.main.load.ConnectionException
import com.nk96.core.main.utils.ext.Optional
import com.nk96.core.main.utils.ext.concatMappers
import com.nk96.core.main.utils.ext.observeOnIo
import com.nk96.core.main.utils.ext.rxObservable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class GalleryPresenter @Inject constructor(
	private val modelRepositoriesInteractor: ModelRepositoriesInteractor,
	private val saveInteractor: SaveInteractor,
	private val favoriteDao: FavoriteDao,
	private val context: Context,
	private val adMobInteractor: AdMobInteractor
) : BaseMviPresenter< IGalleryView, GalleryViewState >() {
	
	/**
	 * Holds the latest rendered view state and is read synchronously through value by every
	 * handler. It stays empty until handleInitialization subscribes it to viewStateObservable, so
	 * handlers that dereference value depend on that having happened.
	 */
	private val currentStateSubject = BehaviorSubject.create< GalleryViewState >()
	
	/**
	 * sceneInitialized, moreApps and messageShown skip the ad step. The other listed intents run
	 * their handler and then the withAds appraisal.
	 */
	override fun prepareViewIntents(): Iterable< Observable< Changes< GalleryViewState > > > {
		val sceneInitialized = intent( IGalleryView::sceneInitialized )
			.concatMap { handleInitialization() }
		val next = intent( IGalleryView::next ).withAds { nextPage() }
		val prev = intent( IGalleryView::prev ).withAds { prevPage() }
		val showFavorites = intent( IGalleryView::showFavorites ).withAds { showFavorites() }
		val addFavorite = intent( IGalleryView::addFavorite ).withAds { addFavorite() }
		val moreApps = intent( IGalleryView::moreApps ).concatMap { handleInitialization() }
		val modelChoose = intent( IGalleryView::modelChoose ).withAds { showPreview( it ) }
		val backPressed = intent( IGalleryView::backPressed ).withAds { backPressed() }
		val savePreview = intent( IGalleryView::save ).withAds { savePreview() }
		val messageShown = intent( IGalleryView::messageShown ).map { messageShown() }
		intent( IGalleryView::resume )
			.map { adMobInteractor.reset() }
		return listOf(
			sceneInitialized,
			next,
			prev,
			addFavorite,
			showFavorites,
			moreApps,
			modelChoose,
			backPressed,
			savePreview,
			messageShown
		)
	}
	
	private fun handleInitialization(): Observable< Changes< GalleryViewState > > {
		// The filter lets the chain through only while the state is not yet initialized (a missing
		// state counts as not initialized). A repeated sceneInitialized or moreApps then emits
		// nothing, and the mirroring subscription is not added again.
		return nothing.rxObservable()
			.filter { !(currentStateSubject.value?.initialized ?: false) }
			.doOnNext {
				// Mirror every rendered view state into currentStateSubject
				viewStateObservable.subscribe {
					currentStateSubject.onNext( it )
				}
			}.concatMappers(
				{ Initialized().rxObservable() },
				{ modelRepositoriesInteractor.loadMainModels( 1 ) },
				{ CurrentPage( 1 ).rxObservable() }
			).checkConnection()
			.toGalleryViewStateChanges()
	}
	
	private fun prevPage(): Observable< Changes< GalleryViewState > > {
		// loadModels emits nothing for page 0 or below, so going back from page 1 yields no
		// change. Empty pages are also dropped, so the page number only moves when models arrive.
		// On page 3, this loads page 2 and then emits the models followed by CurrentPage(2).
		return loadModels( currentStateSubject.value.currentPage - 1 )
			.filter { !it.models.isEmpty() }
			.flatMap {
				Observable.concat(
					it.rxObservable(),
					setPage( currentStateSubject.value.currentPage - 1 )
				)
			}.checkConnection()
			.toGalleryViewStateChanges()
	}
	
	private fun nextPage(): Observable< Changes< GalleryViewState > > {
		// Because an empty next page is filtered out, paging stops at the last page that returned
		// models. The page number is left unchanged in that case.
		return loadModels( currentStateSubject.value.currentPage + 1 )
			.filter { !it.models.isEmpty() }
			.flatMap {
				Observable.concat(
					it.rxObservable(),
					setPage( currentStateSubject.value.currentPage + 1 )
				)
			}.checkConnection()
			.toGalleryViewStateChanges()
	}
	
	private fun showFavorites(): Observable< Changes< GalleryViewState > > {
		// Acts as a toggle on the current showFavorite flag. When main models are shown, it loads
		// favorites page 1, and an empty result is replaced by a no_favorites toast. When
		// favorites are shown, it loads main page 1. Both cases then reset the page to 1.
		return Observable.just(currentStateSubject.value.showFavorite)
			.concatMappers(
				{
					if ( !it ) {
						modelRepositoriesInteractor.loadFavoriteModels( 1 )
							.map {
								if ( it.models.isEmpty() ) {
									ToastMessage(
										context.getString(
											R.string.no_favorites
										)
									)
								} else it
							}
					} else modelRepositoriesInteractor.loadMainModels( 1 )
				},
				{ setPage( 1 ) }
			).checkConnection()
			.takeUntil { it is ToastMessage }
			.toGalleryViewStateChanges()
	}
	
	private fun showPreview( model: ModelLayer ): Observable< Changes< GalleryViewState > > {
		// Emits the chosen model as the preview, then its own favorite flag, so the favorite
		// control matches the previewed item.
		return model.rxObservable()
			.concatMappers(
				{ PreviewModel( it ).rxObservable() },
				{ Favorite( it.favorite ).rxObservable() }
			).toGalleryViewStateChanges()
	}
	
	private fun backPressed(): Observable< Changes< GalleryViewState > > {
		// The preview model may be null, so it is wrapped in Optional before being emitted. With a
		// preview open, this reloads the current page in the current mode; otherwise it emits a
		// NothingState.
		return Observable.just( Optional( currentStateSubject.value.previewModel ) )
			.flatMap {
				if( it.value != null ) {
					loadModels()
				} else NothingState().rxObservable()
			}.checkConnection()
			.toGalleryViewStateChanges()
	}
	
	private fun addFavorite(): Observable< Changes< GalleryViewState > > {
		// Requires an open preview; with none, the non-null assertion throws and the stream
		// errors. The DAO write runs after observeOnIo switches threads.
		return Observable.just( currentStateSubject.value.previewModel!! )
			.observeOnIo()
			.doOnNext {
				// The row is added or removed according to the flag before it flips. The preview
				// model is then mutated in place and the new flag is emitted. Example:
				// favorite=false inserts the row, sets the flag to true and emits Favorite(true).
				if ( it.favorite ) {
					// The Int argument selects the private favorite(id) that builds a
					// FavoriteModel, not the imported favorite change factory.
					favoriteDao.delete( favorite( it.id ) )
				} else favoriteDao.insert( favorite( it.id ) )
			}.map { it.favorite }
			.doOnNext { currentStateSubject.value.previewModel!!.favorite = !it }
			.map { Favorite( !it ) }
			.toGalleryViewStateChanges()
	}
	
	private fun savePreview(): Observable< Changes< GalleryViewState > > {
		// Like addFavorite, this needs an open preview model. Whatever GalleryState values
		// saveToFolder emits are converted into view changes.
		return Observable.just( currentStateSubject.value.previewModel!! )
			.flatMap( saveInteractor::saveToFolder )
			.toGalleryViewStateChanges()
	}
	
	/**
	 * Defaults to the page held in the mirrored state. Pages below 1 emit nothing, and the
	 * showFavorite flag picks the favorites or main repository.
	 */
	private fun loadModels( page: Int = currentStateSubject.value.currentPage ): Observable< GalleryStateModels > {
		return currentStateSubject.value.showFavorite.rxObservable()
			.filter { page > 0 }
			.flatMap {
				if ( it ) modelRepositoriesInteractor.loadFavoriteModels( page )
				else modelRepositoriesInteractor.loadMainModels( page )
			}
	}
	
	private fun setPage( page: Int ): Observable< CurrentPage > {
		return CurrentPage( page ).rxObservable()
	}
	
	private fun Observable< out GalleryState >.toGalleryViewStateChanges(): Observable< Changes< GalleryViewState > > {
		// Maps each GalleryState subtype to its matching change. NothingState and any unlisted
		// subtype both become the no-op nothing change.
		return map {
			when ( it ) {
				is Initialized -> initialized()
				is MainModels -> mainModels( it.models )
				is FavoriteModels -> favoriteModels( it.models )
				is CurrentPage -> page( it.page )
				is ToastMessage -> message( it.message )
				is PreviewModel -> previewModel( it.modelLayer )
				is HidePreview -> hidePreview()
				is Favorite -> favorite( it.favorite )
				is ShowAd -> showAd( it.interstitialAd )
				is NothingState -> nothing
				else -> nothing
			}
		}
	}
	
	override fun createInitialState(): GalleryViewState = GalleryViewState()
	
	private fun favorite( id: Int ) = FavoriteModel( id )
	
	/**
	 * Only ConnectionException is replaced by a single error_connection toast, which ends the
	 * stream. Every other error is passed on unchanged.
	 */
	private fun Observable< GalleryState >.checkConnection() =
		onErrorResumeNext { err: Throwable ->
			if ( err is ConnectionException )
				ToastMessage( context.getString( R.string.error_connection ) ).rxObservable()
			else Observable.error( err )
		}
	
	/**
	 * The mapper's output is followed by an ad appraisal and then showAd(null), which clears the
	 * ad in the view state, so an ad shown for one intent is not shown again on the next render.
	 */
	private fun < I > Observable< I >.withAds(
		mapper: (I) -> ObservableSource< Changes< GalleryViewState > >
	): Observable< Changes< GalleryViewState > > {
		return concatMappers(
			mapper,
			{ adMobInteractor.appraiseAd().toGalleryViewStateChanges() },
			{ showAd( null ).rxObservable() }
		)
	}
}
