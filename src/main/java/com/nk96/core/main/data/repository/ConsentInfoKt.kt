/*
 * Ad identifiers shared by the consent and ad code: publisher id, app id, and test banner and
 * interstitial unit ids.
 */
@file:JvmName("ConsentInfoKt")

package com.nk96.core.main.data.repository

const val PUBLISHER_ID = "pub-0000000000000000"
const val APP_AD_ID = "ca-app-pub-0000000000000000~0000000000"

const val TEST_BANNER = "ca-app-pub-0000000000000000/0000000001"
const val TEST_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000002"
