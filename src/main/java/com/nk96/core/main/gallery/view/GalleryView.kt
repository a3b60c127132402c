/*
 * Turns the gallery screen's clicks and lifecycle callbacks into events on PublishSubjects, which
 * a presenter reads through the BaseGalleryView overrides, and draws each GalleryViewState it is
 * handed. Button clicks are throttled and forwarded as true. Save first goes through a storage
 * permission check, and onGalleryPermissionGranted emits the same save event once that permission
 * is granted. The view registers itself as a lifecycle observer when it is built, so onCreate
 * attaches the 3D scene renderer and onResume shows the banner and signals resume.
 */
package com.nk96.core.main.gallery.view

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Toast

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.nk96.core.R
import com.nk96.core.main.base.view.BaseGalleryView
import com.nk96.core.main.gallery.data.ModelLayer
import com.nk96.core.main.gallery.state.GalleryViewState
import com.nk96.core.main.utils.ext.constraintLayout
import com.nk96.core.main.utils.ext.frameLayout
import com.nk96.core.main.utils.ext.imageView
import com.nk96.core.main.utils.ext.surfaceView
import com.nk96.core.main.utils.ext.textView

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import pub.devrel.easypermissions.AfterPermissionGranted

import java.util.concurrent.TimeUnit

private const val GALLERY_PERMISSION_CODE = 1000

class GalleryView(
    activity: AppCompatActivity,
    private val root: View,
    private val close: () -> Unit
) : BaseGalleryView(activity), LifecycleObserver {

    /**
     * The last state drawn. It starts as a default GalleryViewState, so the first render compares
     * against that.
     */
    private var viewState = GalleryViewState()

    private val surface by root.surfaceView(R.id.surface)
    private val next by root.imageView(R.id.ivNext)
    private val prev by root.imageView(R.id.ivPrev)
    private val addFavorite by root.imageView(R.id.ivAddFavorite)
    private val showFavorites by root.imageView(R.id.ivShowFavorites)
    private val page by root.textView(R.id.tvPage)
    private val container by root.constraintLayout(R.id.container)
    private val apps by root.textView(R.id.tvApps)
    private val galleryFooter by root.constraintLayout(R.id.gallery_footer)
    private val previewFooter by root.constraintLayout(R.id.preview_footer)
    private val save by root.textView(R.id.tvSave)
    private val back by root.imageView(R.id.ivBack)
    private val advertContainer by root.frameLayout(R.id.advertContainer)

    private val disposeOnDestroy = CompositeDisposable()

    /**
     * Every emission on these Boolean subjects is true. Only the event matters, not the value.
     */
    private val nextSubject = PublishSubject.create<Boolean>()
    private val prevSubject = PublishSubject.create<Boolean>()
    private val addFavoriteSubject = PublishSubject.create<Boolean>()
    private val showFavoritesSubject = PublishSubject.create<Boolean>()
    private val modelChooseSubject = PublishSubject.create<ModelLayer>()
    internal val sceneInitializedSubject = PublishSubject.create<Boolean>()
    private val moreAppsSubject = PublishSubject.create<Boolean>()
    private val backPressedSubject = PublishSubject.create<Boolean>()
    /**
     * Fed from two places: the save click path and the permission-granted callback.
     */
    internal val saveSubject = PublishSubject.create<Boolean>()
    private val messageShownSubject = PublishSubject.create<Boolean>()
    private val resumeSubject = PublishSubject.create<Boolean>()

    /**
     * Choosing a model in the holder pushes that ModelLayer straight into modelChooseSubject.
     */
    private val modelHolder by lazy { ModelHolder(container, modelChooseSubject::onNext) }
    /**
     * Built on first access, which is the setSurfaceRenderer call in onCreate. Its callback
     * reports that the scene is ready through sceneInitializedSubject.
     */
    private val modelScene by lazy {
        ModelScene(activity.applicationContext) {
            sceneInitializedSubject.onNext(true)
        }
    }
    private val galleryBanner by lazy { GalleryBanner(advertContainer) }

    init {
        // Registering here is what makes the annotated onCreate and onResume run.
        activity.lifecycle.addObserver(this)

        next.throttleClicks().subscribe { nextSubject.onNext(true) }
        prev.throttleClicks().subscribe { prevSubject.onNext(true) }
        showFavorites.throttleClicks().subscribe { showFavoritesSubject.onNext(true) }
        back.throttleClicks().subscribe { backPressedSubject.onNext(true) }
        addFavorite.throttleClicks().subscribe { addFavoriteSubject.onNext(true) }
        // The save event is not emitted directly; it goes through the storage permission check
        // under GALLERY_PERMISSION_CODE.
        save.throttleClicks().subscribe {
            withGalleryPermission(GALLERY_PERMISSION_CODE) {
                saveSubject.onNext(true)
            }
        }
    }

    override fun render(viewState: GalleryViewState) {
        // A state equal to the last one drawn is ignored, so none of the side effects below (ad,
        // toast) repeat.
        if (this.viewState == viewState) return
        with(viewState) {
            // When previewModel and mainModels are both set, the mainModels block runs second. Its
            // visibilities win: the container and gallery footer show, and the preview footer
            // hides.
            previewModel?.let {
                modelScene.showPreview(it)
                container.visibility = View.GONE
                previewFooter.visibility = View.VISIBLE
                galleryFooter.visibility = View.GONE
            }
            mainModels?.let {
                modelScene.setModels(it)
                modelHolder.setData(it)
                container.visibility = View.VISIBLE
                previewFooter.visibility = View.GONE
                galleryFooter.visibility = View.VISIBLE
            }
            if (showFavorite) {
                modelScene.setFavoriteBackground()
            } else {
                modelScene.setMainBackground()
            }
            // Runs on every differing state in which interstitialAd is non-null.
            interstitialAd?.show()
            page.text = activity.getString(R.string.page, currentPage)
            addFavorite.setImageResource(if (isFavorite) R.drawable.ic_favorite else R.drawable.ic_star_empty)
            message?.let {
                // After the toast, messageShownSubject tells the presenter the message was
                // displayed.
                Toast.makeText(activity.applicationContext, it, Toast.LENGTH_LONG).show()
                messageShownSubject.onNext(true)
            }
        }
        // Saved only after drawing, so the next call compares against what is on screen.
        this.viewState = viewState
    }

    override fun onBackPressed() = backPressedSubject.onNext(true)

    /**
     * Run by EasyPermissions once the storage permission that save asked for is granted.
     */
    @AfterPermissionGranted(GALLERY_PERMISSION_CODE)
    fun onGalleryPermissionGranted() = saveSubject.onNext(true)

    /**
     * throttleFirst lets the first click through and drops any others within 200 ms. For example,
     * clicks at 0, 150 and 250 ms emit at 0 and 250.
     */
    fun View.throttleClicks(): Observable<Unit> =
        RxView.clicks(this).map(VoidToUnit).throttleFirst(200L, TimeUnit.MILLISECONDS)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The scene is attached on ON_CREATE, before any render can use modelScene.
        surface.setSurfaceRenderer(modelScene)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Each resume shows the banner, calls render with the stored state, then notifies the
        // presenter.
        galleryBanner.showBannerAd()
        render(viewState)
        resumeSubject.onNext(true)
    }

    override fun onDestroy() {
        disposeOnDestroy.dispose()
    }

    /**
     * Each accessor returns the subject itself, so the presenter subscribes to the same stream
     * this view emits on.
     */
    override fun next(): PublishSubject<Boolean> = nextSubject

    override fun prev(): PublishSubject<Boolean> = prevSubject

    override fun addFavorite(): PublishSubject<Boolean> = addFavoriteSubject

    override fun showFavorites(): PublishSubject<Boolean> = showFavoritesSubject

    override fun moreApps(): PublishSubject<Boolean> = moreAppsSubject

    override fun modelChoose(): PublishSubject<ModelLayer> = modelChooseSubject

    override fun sceneInitialized(): PublishSubject<Boolean> = sceneInitializedSubject

    override fun backPressed(): PublishSubject<Boolean> = backPressedSubject

    override fun save(): PublishSubject<Boolean> = saveSubject

    override fun messageShown(): PublishSubject<Boolean> =
        messageShownSubject

    override fun resume(): PublishSubject<Boolean> =
        resumeSubject
}
