/*
 * A GalleryState with no data, identified only by its type.
 */
package com.nk96.core.main.gallery.state

class HidePreview : GalleryState
