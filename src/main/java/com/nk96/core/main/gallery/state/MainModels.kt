/*
 * A GalleryStateModels subtype that adds nothing beyond the inherited list.
 */
package com.nk96.core.main.gallery.state

import com.nk96.core.main.gallery.data.ModelLayer

class MainModels(models: List<ModelLayer>) : GalleryStateModels(models)
