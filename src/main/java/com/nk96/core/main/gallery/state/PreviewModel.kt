/*
 * A GalleryState that carries one ModelLayer as its payload.
 */
package com.nk96.core.main.gallery.state

import com.nk96.core.main.gallery.data.ModelLayer

class PreviewModel(val modelLayer: ModelLayer) : GalleryState
