@file:JvmName("GalleryViewStateKt")

package com.nk96.core.main.gallery.state

/**
 * Short name for the state wrapper the gallery activity is bound to.
 */
typealias GalleryViewState = State<GalleryState>
