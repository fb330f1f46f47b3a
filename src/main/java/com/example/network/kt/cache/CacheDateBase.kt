/*
 * Room database of Cache rows stored in cache.db, handed out as one process-wide instance through
 * getDataBase.
 */
package com.example.network.kt.cache

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Cache::class], version = 1)
abstract class CacheDateBase: RoomDatabase() {

    abstract fun cacheDao(): CacheDao


    companion object{
        private var instance: CacheDateBase? = null

        /**
         * Synchronized so that concurrent first calls build only one database; later calls return
         * the stored instance.
         */
        @Synchronized
        fun getDataBase(app: Application): CacheDateBase{

            instance?.let { return it }
            return Room
                    .databaseBuilder(app.applicationContext,
                            CacheDateBase::class.java, "cache.db")
                    .build()
                    .apply { instance = this }
        }
    }
}
