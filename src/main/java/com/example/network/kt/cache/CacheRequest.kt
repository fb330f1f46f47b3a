/*
 * Pairs a cache key with the CacheType strategy for one request.
 */
package com.example.network.kt.cache

data class CacheRequest<T>(val cacheKey: String, val cacheType: CacheType)
