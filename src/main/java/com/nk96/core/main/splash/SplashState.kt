/*
 * Marker type for the outcomes of the splash consent check.
 */
package com.nk96.core.main.splash

interface SplashState
