/*
 * Data-free SplashState marker; two instances are never equal, being a plain class.
 */
package com.nk96.core.main.splash

class InternetError : SplashState
