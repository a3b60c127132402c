/*
 * Drives the splash screen's consent and error widgets from render calls and exposes readiness as
 * a stream. The constructor adds this view as a lifecycle observer. After that, every activity
 * start and every retry click push true into the initialized stream. A retry click also hides the
 * warning and the retry button that render shows for a confirmed error. render ignores a state
 * equal to the one held in its viewState field and otherwise shows any consent form it carries.
 */
package com.nk96.core.main.splash

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.view.View

import com.jakewharton.rxbinding2.view.clicks
import com.nk96.core.R
import com.nk96.core.main.base.mvi.BaseMviView
import com.nk96.core.main.base.mvi.ViewState
import com.nk96.core.main.base.view.BaseActivity
import com.nk96.core.main.utils.ext.button
import com.nk96.core.main.utils.ext.textView

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class SplashView<in V : BaseMviView<VS>, VS: ViewState>(private val activity: BaseActivity<V, VS>,
														private val root: View,
														private val close: () -> Unit)
    : ISplashView, LifecycleObserver {

    private val retry by root.button(R.id.btnRetry)
    private val warning by root.textView(R.id.tvError)

    /**
     * Starts at false, so a new subscriber gets the current flag at once, then true after each
     * start or retry.
     */
    private val initializedSubject = BehaviorSubject.createDefault<Boolean>(false)
    /**
     * Subscribers see only values emitted after they subscribe, with no replay of earlier ones.
     */
    private val consentUpdatedSubject = PublishSubject.create<Boolean>()

    private var viewState = SplashViewState()

    init {
        retry.clicks()
                .subscribe {
                    initializedSubject.onNext(true)
                    warning.visibility = View.GONE
                    retry.visibility = View.GONE
                }

        // Without this registration, ON_START would never reach onStart, and readiness would come
        // only from retry clicks.
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        initializedSubject.onNext(true)
    }

	override fun render(viewState: SplashViewState) {
        // States are data-class equal field by field, so an incoming SplashViewState(null, null)
        // matches the default held here and changes nothing.
        if (this.viewState == viewState) return
        viewState.form?.show()

        // Only a confirmed error shows the warning and the retry button
        viewState.error?.takeIf { it }?.let {
            warning.visibility = View.VISIBLE
            retry.visibility = View.VISIBLE
        }
	}

    override fun onConsentUpdated(): Observable<Boolean> {
        return consentUpdatedSubject
    }

    override fun initialized(): Observable<Boolean> {
        return initializedSubject
    }

	override fun onBackPressed() {
	}

	override fun onDestroy() {
	}

}
