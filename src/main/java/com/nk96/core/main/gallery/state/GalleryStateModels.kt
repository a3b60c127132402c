/*
 * Abstract GalleryState base that holds a list of ModelLayer items.
 */
package com.nk96.core.main.gallery.state

import com.nk96.core.main.gallery.data.ModelLayer

abstract class GalleryStateModels(val models: List<ModelLayer>) : GalleryState
