/*
 * Tests the splash screen. The stored consent status decides whether the consent dialog appears,
 * and the shadow ConnectivityManager decides whether the consent info and the form load. A failure
 * shows the warning and retry views. Each successful run ends with the gallery's start intent and
 * the URL list read once.
 */
package com.nk96.core

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.nk96.core.main.gallery.view.GalleryActivity
import com.nk96.core.main.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class SplashTest : AppTest() {

    @Test
    fun startBuildsTheGraphAndShowsTheSplashLayout() {
        val activity = launchSplash()
        // After launching the splash, the app's component can supply the splash presenter.
        assertNotNull(app.appComponent.splashPresenter())
        // The content view's first child is the splash layout's root, and the warning and retry
        // views start hidden.
        assertEquals(R.id.root, activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvError).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnRetry).visibility)
    }

    @Test
    fun consentNeededShowsTheLoadedFormAndTheChoiceGoesOnToTheGallery() {
        launchSplash()
        // No status is stored, so it reads as UNKNOWN; the gallery does not start while the dialog
        // is up.
        idleUntil("the consent form") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertNull(shadowOf(app).peekNextStartedActivity())

        // The negative button is the non-personalized option; choosing it stores that status and
        // then reports the form closed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

        awaitGalleryStarted()
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(app).consentStatus)
        assertTheUrlListIsReadOnce()
    }

    @Test
    fun aConsentFormThatFailsToLoadShowsTheWarningAndRetryLoadsItAgain() {
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // The lifecycle stops at start. ConsentInformation checks the network when the update is
        // requested, but ConsentForm.load checks it when load is called, so dropping the network
        // here makes only the form fail to load.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).create().start().get()
        // The consent info was asked for with the network up; it drops before the answer comes,
        // so the form that follows fails to load.
        connectivity.setActiveNetworkInfo(null)
        val warning = activity.findViewById<View>(R.id.tvError)
        val retry = activity.findViewById<View>(R.id.btnRetry)
        idleUntil("the warning") { warning.visibility == View.VISIBLE && retry.visibility == View.VISIBLE }
        // No dialog was shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // With the network restored, retry loads the form again and it shows.
        connectivity.setActiveNetworkInfo(network)
        retry.performClick()
        idleUntil("the consent form") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
    }

    @Test
    fun consentUpToDateReadsTheUrlsAndOpensTheGallery() {
        // The update reports whatever status is stored, so no dialog appears.
        storeConsent(ConsentStatus.PERSONALIZED)
        launchSplash()
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, awaitGalleryStarted()).setup().get()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertTheUrlListIsReadOnce()

        // Picture 17 (the last line) comes over the network, so its URL was read from the list.
        gallery.readyScene()
        idleUntil("page 1") { gallery.state.currentPage == 1 }
        click(gallery.find(R.id.ivNext))
        idleUntil("page 2") { gallery.state.currentPage == 2 }
        // Page 2 holds ids 9 to 17.
        assertEquals((9..17).toList(), gallery.ids)
    }

    @Test
    fun noNetworkShowsTheWarningAndRetryGoesOnOnceItIsBack() {
        storeConsent(ConsentStatus.PERSONALIZED)
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // The network drops before launch, so the consent info update itself fails.
        connectivity.setActiveNetworkInfo(null)
        val activity = launchSplash()
        val warning = activity.findViewById<View>(R.id.tvError)
        val retry = activity.findViewById<View>(R.id.btnRetry)
        idleUntil("the warning") { warning.visibility == View.VISIBLE && retry.visibility == View.VISIBLE }
        assertNull(shadowOf(app).peekNextStartedActivity())

        connectivity.setActiveNetworkInfo(network)
        retry.performClick()

        // Retry hides both views at once, before any looper idling.
        assertEquals(View.GONE, warning.visibility)
        assertEquals(View.GONE, retry.visibility)
        awaitGalleryStarted()
        assertTheUrlListIsReadOnce()
    }
}
