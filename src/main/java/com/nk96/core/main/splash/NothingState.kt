/*
 * Empty SplashState case; a plain class, so comparisons go by instance identity.
 */
package com.nk96.core.main.splash

class NothingState : SplashState
