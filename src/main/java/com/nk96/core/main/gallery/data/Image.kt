package com.nk96.core.main.gallery.data

import android.graphics.Bitmap

// Gallery Image
data class Image(val id: Int, val bitmap: Bitmap) {

    // Equality and hash depend on the id only, not on the bitmap
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclasses never equal this class, which keeps the comparison symmetric.
        if (other?.javaClass != javaClass) return false
        other as Image
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int = arrayOf(id).contentHashCode()
}
