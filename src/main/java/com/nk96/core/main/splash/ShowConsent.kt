/*
 * SplashState case that carries a ConsentForm along with the state.
 */
package com.nk96.core.main.splash

import com.google.ads.consent.ConsentForm

class ShowConsent(val form: ConsentForm) : SplashState
