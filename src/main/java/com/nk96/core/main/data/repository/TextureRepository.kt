/*
 * Builds a TexturePack by passing the picture pack's fileName and the pack itself to its
 * constructor. It keeps no state.
 */
package com.nk96.core.main.data.repository

import com.nk96.core.main.gallery.data.PicturePack
import com.nk96.core.main.gallery.data.TexturePack
import javax.inject.Inject

class TextureRepository
@Inject constructor() {

    fun createTexturePack(picturePack: PicturePack) = TexturePack(picturePack.fileName, picturePack)
}
