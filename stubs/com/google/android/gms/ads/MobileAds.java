/*
 * Stand-in for Google Mobile Ads (not served by any registry here): a plain stand-in that lets
 * the app's ad code run. Nothing is fetched or shown from a network.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing here; the SDK starts its ad services.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
