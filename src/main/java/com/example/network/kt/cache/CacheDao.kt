package com.example.network.kt.cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CacheDao {
    /**
     * Inserting an existing cachekey replaces its row, so a newer response refreshes the cache.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cache: Cache)

    @Update
    fun update(cache: Cache)

    @Delete
    fun delete(cache: Cache)

    @Query("SELECT * FROM Cache WHERE cachekey = :cachekey")
    fun query(cachekey: String): Cache
}
