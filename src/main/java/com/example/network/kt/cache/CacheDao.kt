package com.example.network.kt.cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface CacheDao {
    /**
     * Room's default conflict strategy is ABORT, so inserting an existing cachekey throws.
     */
    @Insert
    fun insert(cache: Cache)

    @Update
    fun update(cache: Cache)

    @Delete
    fun delete(cache: Cache)

    @Query("SELECT * FROM Cache WHERE cachekey = :cachekey")
    fun query(cachekey: String): Cache
}
