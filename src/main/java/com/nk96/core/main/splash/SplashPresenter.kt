/*
 * Drives the splash screen: once the view reports it is initialized, it notifies the navigator,
 * asks the consent SDK for the user's consent status and turns the outcome into view state changes
 * or navigation. Every SDK callback writes a SplashState into consentFormUpdateSubject, which
 * checkConsent subscribes to after sending the request. Up-to-date consent loads the URLs and then
 * opens the next screen, while ShowConsent and InternetError become view state. In the EEA with
 * unknown status, the built form is held back until consentFormLoadedSubject signals that it has
 * loaded. activity must be set before any form is built.
 */
package com.nk96.core.main.splash

import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentStatus
import com.nk96.core.R
import com.nk96.core.main.base.mvi.BaseMviPresenter
import com.nk96.core.main.base.mvi.ViewState.Changes
import com.nk96.core.main.data.repository.ConsentInfo
import com.nk96.core.main.data.repository.UrlRepository
import com.nk96.core.main.di.navigator.Navigator
import com.nk96.core.main.di.scope.AppScope
import com.nk96.core.main.utils.ext.bind
import com.nk96.core.main.utils.ext.rxObservable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import java.net.URL
import javax.inject.Inject

@AppScope
class SplashPresenter @Inject constructor(
    private val consentInfo: ConsentInfo,
    private val navigator: Navigator,
    private val urlRepository: UrlRepository
) : BaseMviPresenter<ISplashView, SplashViewState>() {

    /**
     * Must be assigned before loadForm runs, because both the form builder and the privacy URL
     * string read from it.
     */
    lateinit var activity: SplashActivity
    /**
     * Single channel for consent outcomes from both listeners; a PublishSubject only delivers to
     * subscribers present at the time of emission.
     */
    private val consentFormUpdateSubject: PublishSubject<SplashState> = PublishSubject.create()
    /**
     * Emits true once the form has loaded, and is zipped with the built form so the form waits for
     * this signal.
     */
    private val consentFormLoadedSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Holds the subscription that waits for the form to load, created inside the consent info
     * callback.
     */
    private val disposable = CompositeDisposable()

    private val consentListener by lazy {
        object : ConsentFormListener() {
            override fun onConsentFormLoaded() {
                consentFormLoadedSubject.onNext(true)
            }

            override fun onConsentFormOpened() {}

            override fun onConsentFormClosed(consentStatus: ConsentStatus?,
                                             userPrefersAdFree: Boolean?) {
                // Closing the form asks for the consent info again; the result reaches the check
                // that is subscribed, so a changed status goes through the same update and
                // navigation path as the first launch.
                consentUpdate()
            }

            /**
             * A form error is reported like a failed info update, so the view shows the same error
             * state.
             */
            override fun onConsentFormError(errorDescription: String?) {
                consentFormUpdateSubject.onNext(InternetError())
            }
        }
    }

    override fun createInitialState(): SplashViewState {
        return SplashViewState()
    }

    /**
     * Only a true initialized signal starts the check; switchMap drops an earlier check if a new
     * one arrives.
     */
    override fun prepareViewIntents(): Iterable<Observable<Changes<SplashViewState>>> {
        return listOf(
            intent(ISplashView::initialized)
                .filter { it }
                .doOnNext { navigator.splashOpened() }
                .switchMap { checkConsent() })
    }

    private fun checkConsent(): Observable<Changes<SplashViewState>> {
        return consentUpdate()
            .flatMap { consentFormUpdateSubject }
            .let(::checkOpenNext)
            .let(::toSplashViewStateChanges)
    }

    /**
     * Returns at once; the outcome never comes through the returned observable, only later through
     * consentFormUpdateSubject.
     */
    private fun consentUpdate(): Observable<Unit> {
        consentInfo.info.requestConsentInfoUpdate(consentInfo.publisherIds(),
            object : ConsentInfoUpdateListener {
                override fun onFailedToUpdateConsentInfo(errorDescription: String?) {
                    consentFormUpdateSubject.onNext(InternetError())
                }

                override fun onConsentInfoUpdated(consentStatus: ConsentStatus?) {
                    // UNKNOWN outside the EEA, and every other status including null, counts as up
                    // to date.
                    when (consentStatus) {
                        ConsentStatus.UNKNOWN -> {
                            if (consentInfo.isEEA()) {
                                // The form is only shown once it has finished loading
                                loadForm()
                                    .zipWith(consentFormLoadedSubject,
                                        BiFunction<ConsentForm, Boolean, ConsentForm> { form, _ -> form })
                                    .subscribe { consentForm ->
                                        consentFormUpdateSubject.onNext(ShowConsent(
                                            consentForm))
                                    }
                                    .bind(disposable)
                            } else {
                                consentFormUpdateSubject.onNext(ConsentUpToDate())
                            }
                        }

                        else -> {
                            consentFormUpdateSubject.onNext(ConsentUpToDate())
                        }

                    }

                }
            })
        return Unit.rxObservable()
    }

    /**
     * Each emission builds a form offering both personalized and non-personalized ads and starts
     * loading it; the listener's onConsentFormLoaded then releases the zip.
     */
    internal fun loadForm(): Observable<ConsentForm> {
        return ConsentForm.Builder(activity,
            URL(activity.getString(R.string.privacy_url))).rxObservable()
            .map { form ->
                form.withListener(consentListener)
                    .withPersonalizedAdsOption()
                    .withNonPersonalizedAdsOption()
                    .build()
            }
            .doOnNext(ConsentForm::load)
    }

    /**
     * ConsentUpToDate turns into loading the URLs and then calling openNext, which emits no state
     * item; other states pass through unchanged.
     */
    private fun checkOpenNext(source: Observable<out SplashState>): Observable<in SplashState> {
        return source.flatMap {
            when (it) {
                is ConsentUpToDate ->
                    urlRepository.loadUrls()
                        .andThen(CompletableSource { navigator.openNext() })
                        .toObservable<SplashState>()
                else -> it.rxObservable()
            }
        }
    }

    /**
     * Any state other than ShowConsent or InternetError, for example ConsentUpToDate, maps to an
     * empty change.
     */
    private fun toSplashViewStateChanges(source: Observable<in SplashState>):
            Observable<Changes<SplashViewState>> {
        return source.map {
            when (it) {
                is ShowConsent -> SplashViewState.Changes.showConsent(it.form)
                is InternetError -> SplashViewState.Changes.error(true)
                else -> SplashViewState.Changes.getNothing()
            }
        }
    }
}
