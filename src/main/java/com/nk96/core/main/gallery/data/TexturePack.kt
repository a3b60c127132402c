/*
 * Builds one named texture for each bitmap part of a picture pack. Each name is the SKIN prefix,
 * then the pack id, then the part name, and the map keeps the part names as keys.
 */
package com.nk96.core.main.gallery.data

import com.nk96.core.main.data.repository.SKIN
import org.rajawali3d.materials.textures.ATexture
import org.rajawali3d.materials.textures.Texture

const val TEXTURE_RIGHT_INNER = "textureRightInner"

const val TEXTURE_LEFT_INNER = "textureLeftInner"

const val TEXTURE_LEFT_OUTER = "textureLeftOuter"

const val TEXTURE_RIGHT_OUTER = "textureRightOuter"

/**
 * Lets an Int be joined to a String with +. The result is the decimal digits followed by the
 * string, so 7 + "x" gives "7x".
 */
private operator fun Int.plus(prop: String) = Integer.toString(this) + prop

/**
 * One texture for each part of the picture pack, named with the picture's id.
 */
class TexturePack(val fileName: String, picturePack: PicturePack) {

    val id = picturePack.id

    /**
     * Nearest filtering picks single texels without blending, so small skin bitmaps stay sharp
     * when scaled up.
     */
    val textures: Map<String, Texture> = picturePack.parts.mapValues { (name, bitmap) ->
        Texture(SKIN + (id + name), bitmap).apply { setFilterType(ATexture.FilterType.NEAREST) }
    }
}
