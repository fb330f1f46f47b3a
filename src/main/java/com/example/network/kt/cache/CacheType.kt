/*
 * Three cache strategies, carried by CacheRequest alongside its cache key.
 */
package com.example.network.kt.cache

enum class CacheType {
    NETWORKOLAY, CACHEONLY, NETWORKCACHE
}
