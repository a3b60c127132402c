/*
 * Checks the gallery's ad rules through AppTest's helpers: when an interstitial is shown, and
 * whether banner requests ask for non-personalized ads. turnPage serves as one counted action, and
 * interstitial reads the private InterstitialAd of the app's AdMobInteractor by reflection to see
 * its show count.
 */
package com.nk96.core

import android.view.View
import android.widget.FrameLayout
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.nk96.core.main.gallery.interactor.AdMobInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.nk96.core.main.gallery.view.GalleryActivity
import java.util.concurrent.TimeUnit

class AdsTest : AppTest() {

    private val interstitial
        get() = AdMobInteractor::class.java.getDeclaredField("interstitialAd")
            .apply { isAccessible = true }.get(app.appComponent.adMobInteractor()) as InterstitialAd

    /** One gallery action: the next or previous page, whichever leaves page 1 or 2. */
    private fun GalleryActivity.turnPage() {
        val page = state.currentPage
        click(find(if (page == 1) R.id.ivNext else R.id.ivPrev))
        // 3 - page swaps 1 and 2, so the wait is for the other page.
        idleUntil("the page to turn") { state.currentPage == 3 - page }
    }

    @Test
    fun interstitialShowsAfterMoreThanFiveActionsAndFiveSecondsThenCountsAgain() {
        val gallery = openFirstPage()
        repeat(5) { gallery.turnPage() }
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        // Five actions and five seconds are not yet enough: more than five actions are needed.
        assertEquals(0, interstitial.shownCount)

        gallery.turnPage()
        idleUntil("the ad") { interstitial.shownCount == 1 }
        // Closing it loads the next ad and starts counting again.
        idleUntil("the next ad") { interstitial.isLoaded }
        assertNull(gallery.state.interstitialAd)
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        gallery.turnPage()
        // Only one action has passed since the count restarted, so no second ad, even after five
        // seconds.
        assertEquals(1, interstitial.shownCount)
    }

    @Test
    fun bannerLoadsOnResumeNonPersonalizedUnlessConsented() {
        val banner = openGallery().find<FrameLayout>(R.id.advertContainer).getChildAt(0) as AdView
        idleUntil("the banner") { banner.visibility == View.VISIBLE }
        // Without stored consent the banner request carries npa = 1 in the AdMob extras.
        assertEquals("1", banner.lastRequest.getNetworkExtrasBundle(AdMobAdapter::class.java).getString("npa"))

        storeConsent(ConsentStatus.PERSONALIZED)
        val personalized = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
            .find<FrameLayout>(R.id.advertContainer).getChildAt(0) as AdView
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // With PERSONALIZED consent the request has no AdMob extras bundle at all.
        assertNull(personalized.lastRequest.getNetworkExtrasBundle(AdMobAdapter::class.java))
        assertTrue(personalized.visibility == View.VISIBLE)
    }
}
