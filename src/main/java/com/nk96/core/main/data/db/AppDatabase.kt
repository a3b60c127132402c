/*
 * Declares the Room database, at schema version 1, whose only entity table holds favorites, and
 * hands out the DAO for that table.
 */
package com.nk96.core.main.data.db

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase

import com.nk96.core.main.data.db.dao.FavoriteDao
import com.nk96.core.main.gallery.data.FavoriteModel

@Database(entities = [FavoriteModel::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun favoriteDao(): FavoriteDao
}
