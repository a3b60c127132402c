/*
 * App-scoped holder of ad consent state: creating it starts the Mobile Ads SDK with the app id,
 * and it exposes the publisher ids and the EEA check.
 */
package com.nk96.core.main.data.repository

import android.content.Context

import com.google.ads.consent.ConsentInformation
import com.google.android.gms.ads.MobileAds
import com.nk96.core.main.di.scope.AppScope

import javax.inject.Inject

@AppScope
class ConsentInfo @Inject constructor(context: Context) {

    val info: ConsentInformation = ConsentInformation.getInstance(context)

    init {
        MobileAds.initialize(context, APP_AD_ID)
    }

    fun publisherIds() = arrayOf(PUBLISHER_ID)

    /**
     * Also true when the location is unknown, so callers must treat unknown as EEA.
     */
    fun isEEA(): Boolean {
        return info.isRequestLocationInEeaOrUnknown
    }
}
