/*
 * Base class for the Robolectric tests. Before each test it points the computation scheduler at a
 * clock the test drives and starts the skin server; after each test it resets the Rx hooks.
 * Helpers follow the real start-up path: they store a consent choice, launch the splash, catch the
 * gallery intent it sends and build GalleryActivity from that intent. The first page loads only
 * after readyScene, so tests that need models call openFirstPage. State is read from the
 * presenter's view-state stream, and idleUntil alternates main-looper runs with short real sleeps
 * so work on IO threads can finish.
 */
package com.nk96.core

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.nk96.core.main.App
import com.nk96.core.main.gallery.state.GalleryViewState
import com.nk96.core.main.gallery.view.GalleryActivity
import com.nk96.core.main.gallery.view.GalleryView
import com.nk96.core.main.gallery.view.ModelScene
import com.nk96.core.main.load.ConnectionException
import com.nk96.core.main.splash.SplashActivity
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.rajawali3d.materials.MaterialManager
import org.rajawali3d.materials.textures.TextureManager
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import skinserver.SkinServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Runs the app as Android would: App from the manifest, then its activities. The computation
 * scheduler (click throttling, the ad timer) runs on a clock the tests drive.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Time on this scheduler moves only when advanceTimeBy is called, so throttles and timers on
     * the computation scheduler never fire by themselves.
     */
    val clock = TestScheduler()
    val app get() = RuntimeEnvironment.getApplication() as App
    val imageDir: File get() = app.getDir("imageDir", Context.MODE_PRIVATE)

    @Before
    fun startClockAndServer() {
        // Installed before any activity is built, so every Schedulers.computation() call in the
        // app returns the shared clock; the reset after the test removes the hook.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        SkinServer.start()
    }

    @After
    fun resetClock() = RxJavaPlugins.reset()

    /**
     * Each pass runs all pending main-looper tasks, checks the condition, then sleeps 10 ms of
     * real time so background threads can post their results; after 20 seconds it fails with an
     * AssertionError naming what.
     */
    fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    fun storeConsent(status: ConsentStatus) = ConsentInformation.getInstance(app).setConsentStatus(status)

    fun launchSplash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * peekNextStartedActivity leaves the queue as it is, so polling can repeat; once the head is
     * the gallery, nextStartedActivity removes it and its intent is returned.
     */
    fun awaitGalleryStarted(): Intent {
        idleUntil("the gallery to start") {
            shadowOf(app).peekNextStartedActivity()?.component?.className == GalleryActivity::class.java.name
        }
        return shadowOf(app).nextStartedActivity
    }

    /** Each line of urls.txt is in the list once: the number after the last line has no URL. */
    fun assertTheUrlListIsReadOnce() {
        // With n lines, index n is one past the last entry, so loading it must fail with
        // ConnectionException; awaitDone limits the wait to 5 seconds.
        val lines = app.assets.open("links/urls.txt").bufferedReader().readLines().size
        app.appComponent.pictureRepository().loadImage(lines).test().awaitDone(5, TimeUnit.SECONDS)
            .assertError(ConnectionException::class.java)
    }

    fun openGalleryController(): ActivityController<GalleryActivity> {
        // A stored choice lets the splash go on to the gallery without a click in a consent
        // dialog.
        storeConsent(ConsentStatus.NON_PERSONALIZED)
        launchSplash()
        return Robolectric.buildActivity(GalleryActivity::class.java, awaitGalleryStarted()).setup()
    }

    fun openGallery(): GalleryActivity = openGalleryController().get()

    /** Opens the gallery and readies its scene, as the GL thread would; page 1 then loads. */
    fun openFirstPage(): GalleryActivity = openGallery().also {
        it.readyScene()
        idleUntil("page 1") { it.state.currentPage == 1 }
    }

    /** What the GL thread does once the surface exists: registers the renderer, then initScene. */
    fun GalleryActivity.readyScene() {
        TextureManager.getInstance().registerRenderer(scene)
        MaterialManager.getInstance().registerRenderer(scene)
        scene.initScene()
    }

    /** A click after the throttle's window has passed. */
    fun click(view: View) {
        // Without the 300 ms step, a second click within the throttle's window would be dropped,
        // since the clock never moves on its own.
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS)
        view.performClick()
    }

    /**
     * Runs the block on an IO thread and blocks the test thread until it returns, so database
     * calls stay off the main looper's thread.
     */
    fun <T> onIo(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    /**
     * Takes the first item the view-state stream gives a new subscriber; the tests read it as the
     * current state.
     */
    val GalleryActivity.state: GalleryViewState get() = basePresenter.viewStateObservable.blockingFirst()

    /**
     * Sorted ids of the shown models, or null while there are none.
     */
    val GalleryActivity.ids get() = state.mainModels?.map { it.id }?.sorted()

    val GalleryActivity.scene: ModelScene
        /**
         * Reads, by reflection, the backing field Kotlin generates for the view's lazy modelScene
         * property; value creates the scene if it has not been made yet.
         */
        @Suppress("UNCHECKED_CAST")
        get() = (GalleryView::class.java.getDeclaredField("modelScene\$delegate")
            .apply { isAccessible = true }.get(view) as Lazy<ModelScene>).value

    fun <T : View> GalleryActivity.find(id: Int): T = findViewById(id)
}
