/*
 * Adds a banner AdView to the given container and loads an ad into it when asked. The view is
 * created and attached as soon as the class is constructed. showBannerAd builds a request and
 * marks it non-personalized unless the consent SDK reports PERSONALIZED consent. It then loads the
 * ad and shows or hides the view depending on whether the load succeeds or fails.
 */
package com.nk96.core.main.gallery.view

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class GalleryBanner(container: FrameLayout) {

    val adView: AdView = AdView(container.context).apply {
        adSize = AdSize.BANNER
        adUnitId = "YOUR_BANNER_AD_UNIT_ID"
        container.addView(this)
    }

    fun showBannerAd() {
        val adRequest = AdRequest.Builder().apply {
            // Request non-personalized ads when the user has not consented
            if (!personalized()) {
                val extras = Bundle()
                extras.putString("npa", "1")
                addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            }
        }.build()

        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Visibility changes only in these callbacks, so the view keeps its initial
                // visibility until a load result arrives.
                adView.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                adView.visibility = View.GONE
            }
        }
    }

    private fun personalized(): Boolean {
        val info = ConsentInformation.getInstance(adView.context)
        // Any status other than PERSONALIZED, including an unknown status, leads to a
        // non-personalized request.
        return info.consentStatus == ConsentStatus.PERSONALIZED
    }
}
