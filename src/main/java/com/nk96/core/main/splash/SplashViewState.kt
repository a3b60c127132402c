/*
 * Holds the splash screen's immutable state and the changes that derive a new state from an old
 * one. Each change copies the given state into a Builder, sets some fields and builds a fresh
 * instance, leaving the input as it was.
 */
package com.nk96.core.main.splash

import com.google.ads.consent.ConsentForm
import com.nk96.core.main.base.mvi.ViewState

/**
 * Both fields default to null; render treats a null error like false.
 */
data class SplashViewState(val form: ConsentForm? = null, val error: Boolean? = null): ViewState {
    override fun newBuilder(): Builder {
        return Builder(this)
    }

    class Builder(splashViewState: SplashViewState) : ViewState.Builder<SplashViewState> {
        /**
         * The Builder starts from a copy of the source's values, so any field not set keeps its
         * old value.
         */
        private var form: ConsentForm? = splashViewState.form
        private var error: Boolean? = splashViewState.error

        fun showConsent(form: ConsentForm): Builder = apply { this.form = form }
        fun error(flag: Boolean): Builder = apply { error = flag }


        override fun build(): SplashViewState = SplashViewState(form, error)
    }

    companion object Changes {
        private val nothing: ViewState.Changes<SplashViewState> = ViewState.Changes.nothing()

        fun showConsent(form: ConsentForm): ViewState.Changes<SplashViewState> {
            return object: ViewState.Changes<SplashViewState> {
                /**
                 * Showing a form also clears the error, so (form null, error true) becomes (given
                 * form, error false).
                 */
                override fun invoke(state: SplashViewState): SplashViewState {
                    return state.newBuilder()
                            .showConsent(form)
                            .error(false)
                            .build()
                }
            }
        }

        fun error(flag: Boolean): ViewState.Changes<SplashViewState> {
            return object: ViewState.Changes<SplashViewState> {
                /**
                 * Only the error flag changes; any form already held stays.
                 */
                override fun invoke(state: SplashViewState): SplashViewState {
                    return state.newBuilder()
                            .error(flag)
                            .build()
                }
            }
        }

        /**
         * Returns the same stored instance on every call.
         */
        fun getNothing() = nothing
    }
}
