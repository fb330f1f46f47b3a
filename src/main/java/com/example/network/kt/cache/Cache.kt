/*
 * Room entity holding cached text under cachekey, which defaults to "cache" unless reassigned.
 */
package com.example.network.kt.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Cache(val data: String?){
    @PrimaryKey
    var cachekey = "cache"
}
