/*
 * Holds a layer's id, material pack and favorite flag as mutable fields.
 */
package com.nk96.core.main.gallery.data

data class ModelLayer(
    var id: Int,
    var materialPack: MaterialPack,
    var favorite: Boolean
) {

    // Equality and hash ignore the material pack
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as ModelLayer
        if (id != other.id) return false
        if (favorite != other.favorite) return false
        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal layers hash alike; changing id or
     * favorite changes the hash.
     */
    override fun hashCode(): Int = arrayOf<Any>(id, favorite).contentHashCode()
}
