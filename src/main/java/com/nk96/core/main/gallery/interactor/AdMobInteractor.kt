/*
 * Decides when to show an interstitial ad. Each appraiseAd call raises a counter, makes sure an ad
 * load and a repeating timer are under way, and then emits either ShowAd or the unchanged
 * NothingState. Two BehaviorSubjects keep the timer and load flags, and the decision reads them
 * synchronously through value. When the ad is closed, the listener clears the count and both
 * flags, requests a new ad and starts the timer again.
 */
package com.nk96.core.main.gallery.interactor

import android.content.Context

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.nk96.core.main.di.scope.AppScope
import com.nk96.core.main.gallery.state.GalleryState
import com.nk96.core.main.gallery.state.NothingState
import com.nk96.core.main.gallery.state.ShowAd
import com.nk96.core.main.utils.ext.rxObservable
import com.nk96.core.main.utils.ext.observeOnIo
import com.nk96.core.main.utils.ext.observeOnMainThread

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AppScope
class AdMobInteractor @Inject constructor(val context: Context) {
    /**
     * The first tick comes SECONDS_THRESHOLD seconds after subscribing and then repeats at that
     * period, so the time flag turns true 5 s after each start.
     */
    private val timeInterval = Observable.interval(SECONDS_THRESHOLD, TimeUnit.SECONDS)
    private val timeSubject = BehaviorSubject.createDefault(false)
    private val adLoaded = BehaviorSubject.createDefault(false)
    private val interstitialAd: InterstitialAd = InterstitialAd(context).apply {
        adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        adListener = object : AdListener() {
            // After a close, the count, readiness and timer are cleared, then the next ad is
            // requested and the timer restarts.
            override fun onAdClosed() {
                super.onAdClosed()
                reset()
                loadInterstitial()
                startTimer()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                adLoaded.onNext(true)
            }
        }
    }
    private var count = 0
    private var disposable: Disposable? = null

    private fun startTimer() {
        disposable = timeInterval.subscribe {
            timeSubject.onNext(true)
        }
    }

    /**
     * With COUNT_THRESHOLD at 5, calls one to five always pass NothingState through. From the
     * sixth call, ShowAd appears once both flags are true.
     */
    fun appraiseAd(): Observable<GalleryState> =
        NothingState().rxObservable()
                .doOnNext {
                    count += 1
                }
                .observeOnMainThread()
                .doOnNext {
                    loadInterstitial()
                }
                .observeOnIo()
                .map {
                    // Show the ad only after enough calls, once the timer has fired and the ad is ready
                    if (count > COUNT_THRESHOLD && timeSubject.value && adLoaded.value) {
                        ShowAd(interstitialAd)
                    } else {
                        it
                    }
                }

    private fun loadInterstitial() {
        // The field stays non-null after reset disposes it, so only the first load starts the
        // timer here. Later restarts come from onAdClosed.
        if (disposable == null) {
            startTimer()
        }
        interstitialAd.let {
            // Skipping the request while an ad is loaded or loading keeps to one pending ad at a
            // time.
            if (!adLoaded.value && !it.isLoading) {
                it.loadAd(AdRequest.Builder().build())
            }
        }
    }

    /**
     * Stops the timer but does not start it again.
     */
    fun reset() {
        count = 0
        adLoaded.onNext(false)
        timeSubject.onNext(false)
        disposable?.dispose()
    }
}
