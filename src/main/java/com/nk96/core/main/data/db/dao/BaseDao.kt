/*
 * Generic Room DAO that gives each entity subclass insert, delete and update, so the subclass only
 * declares its own queries.
 */
package com.nk96.core.main.data.db.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Update

@Dao
abstract class BaseDao<T> {

    /**
     * Returns the new row id; if a row with the same key exists, it is replaced instead of the
     * insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entities: T): Long

    @Delete
    abstract fun delete(entity: T)

    @Update
    abstract fun update(entity: T)
}
