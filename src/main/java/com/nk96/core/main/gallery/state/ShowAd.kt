/*
 * A GalleryState that carries an InterstitialAd instance as its payload.
 */
package com.nk96.core.main.gallery.state

import com.google.android.gms.ads.InterstitialAd

class ShowAd(val interstitialAd: InterstitialAd) : GalleryState
