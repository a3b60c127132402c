/*
 * Stand-in for the ad consent SDK's ConsentInformation (not served by any registry here). The
 * consent status is kept in the app's preferences and is UNKNOWN until chosen. Nothing here can
 * locate the device, so the location counts as unknown. An update needs an active network; its
 * result comes a moment later, on the main looper.
 */
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static final String PREFERENCES = "consent_information";
    private static final String STATUS = "consent_status";

    private final Context context;
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString(STATUS, ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString(STATUS, consentStatus.name()).apply();
    }

    /**
     * Always true in this stub, whereas the SDK answers from the location its consent info update
     * reports.
     */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    /** Whether the device has an active, connected network; the form's load needs one too. */
    static boolean isOnline(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        boolean online = isOnline(context);
        ConsentStatus status = getConsentStatus();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                listener.onConsentInfoUpdated(status);
            } else {
                listener.onFailedToUpdateConsentInfo("No network connection.");
            }
        });
    }
}
