/*
 * Data-free SplashState marker; as a plain class, instances compare by identity.
 */
package com.nk96.core.main.splash

class ConsentUpToDate : SplashState
