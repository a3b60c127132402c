/*
 * Splash view contract: renders SplashViewState through the base MVI view and exposes two Boolean
 * event streams.
 */
package com.nk96.core.main.splash

import com.nk96.core.main.base.mvi.BaseMviView
import io.reactivex.Observable

interface ISplashView : BaseMviView<SplashViewState> {

    fun initialized(): Observable<Boolean>

    fun onConsentUpdated(): Observable<Boolean>
}
