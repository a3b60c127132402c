/*
 * Room DAO for the Favorites table that adds a lookup by id and reads of the whole table as a
 * list, an RxJava Flowable or a Single.
 */
package com.nk96.core.main.data.db.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Query

import com.nk96.core.main.gallery.data.FavoriteModel

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class FavoriteDao : BaseDao<FavoriteModel>() {
    /**
     * Yields null when no row has this id.
     */
    @Query("SELECT * FROM Favorites WHERE id = :id")
    abstract fun get(id: Int): FavoriteModel?

    @Query("SELECT * FROM Favorites")
    abstract fun all(): List<FavoriteModel>

    @Query("SELECT * FROM Favorites")
    abstract fun allFlowable(): Flowable<List<FavoriteModel>>

    /**
     * Defers the blocking all() query until subscription, so it runs on whatever scheduler the
     * subscriber picks.
     */
    fun allSingle(): Single<List<FavoriteModel>> = Single.fromCallable { all() }
}
