/*
 * Thresholds for interstitial ads: the timer period in seconds and the call count.
 */
@file:JvmName("AdMobInteractorKt")

package com.nk96.core.main.gallery.interactor

const val SECONDS_THRESHOLD = 5L
const val COUNT_THRESHOLD = 5
