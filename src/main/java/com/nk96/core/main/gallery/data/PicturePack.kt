package com.nk96.core.main.gallery.data

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.nk96.core.main.data.repository.SKIN

/**
 * The regions of a 64x64 skin picture that each texture takes. The right side holds the classic
 * skin (head, body, right arm and leg, and their outer layer); the bottom rows hold the left arm
 * and leg.
 */
private val REGIONS = mapOf(
    TEXTURE_RIGHT_INNER to listOf(Rect(0, 0, 32, 16), Rect(0, 16, 56, 32)),
    TEXTURE_RIGHT_OUTER to listOf(Rect(32, 0, 64, 16), Rect(0, 32, 56, 48)),
    TEXTURE_LEFT_INNER to listOf(Rect(16, 48, 48, 64)),
    TEXTURE_LEFT_OUTER to listOf(Rect(0, 48, 16, 64), Rect(48, 48, 64, 64))
)

/**
 * The skin picture cut into the parts its textures need: each part keeps the picture's size and
 * places, and only that texture's regions.
 */
class PicturePack(val id: Int, bitmap: Bitmap) {

    // The name is SKIN with the id appended, so packs with different ids get different names.
    val fileName = SKIN + id

    val parts: Map<String, Bitmap> = REGIONS.mapValues { (_, regions) ->
        Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888).also { part ->
            val canvas = Canvas(part)
            // Source and destination rectangles are the same, so each pixel keeps its place. The
            // rest of the part stays transparent.
            regions.forEach { canvas.drawBitmap(bitmap, it, it, null) }
        }
    }
}
