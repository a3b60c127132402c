/*
 * A compile-time Boolean constant, SHOW_BANNER, fixed to true.
 */
@file:JvmName("GalleryBannerKt")

package com.nk96.core.main.gallery.view

const val SHOW_BANNER = true
