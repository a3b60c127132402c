/*
 * Room entity storing favorite ids in the favorites table, one row per id since id is the primary
 * key.
 */
package com.nk96.core.main.gallery.data

import android.arch.persistence.room.Entity

const val FAVORITES = "favorites"

@Entity(primaryKeys = ["id"], tableName = FAVORITES)
data class FavoriteModel (val id: Int)
