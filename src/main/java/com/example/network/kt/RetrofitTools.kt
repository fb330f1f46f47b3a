/*
 * Runs a suspend call that returns a BaseRespnse_kt and turns the outcome into NetResult values,
 * delivered as a Flow, as LiveData, or returned directly. A nonzero errorCode is thrown as
 * ApiException, so API failures and thrown exceptions both reach the same catch, which passes them
 * to errorOptions and produces NetResult.Error. Successful data can be saved as Gson JSON in the
 * CacheDateBase table under a string key, and getResultFromCache reads that JSON back. One shared
 * instance comes from getInstance.
 */
package com.example.network.kt

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.example.network.ApiException
import com.example.network.DataExpection
import com.example.network.kt.cache.Cache
import com.example.network.kt.cache.CacheDateBase
import com.example.network.kt.cache.CacheRequest
import com.example.network.kt.cache.CacheType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class RetrofitTools private constructor(val app :Application,val errorOptions:IErrorOptions?=null){

    var isCache = false
        private set

    /**
     * Emits Loadding, then exactly one Success or Error. The isCache parameter, not the property,
     * decides saving, and saving also needs a non-empty cacheKey.
     */
    fun <T> getFlow(isCache:Boolean = false,cacheKey: String = "",block: suspend () -> BaseRespnse_kt<T>): Flow<NetResult<T>> {

        return flow {

            emit(NetResult.Loadding())
            val result = try {
                val respone = block()
                // Zero is the only errorCode treated as success. Any other value becomes an
                // ApiException, so the catch below handles it like a network failure.
                if (respone.errorCode != 0) {
                    throw ApiException(respone.errorCode, respone.message)
                }
                if(isCache&& !TextUtils.isEmpty(cacheKey))
                {
                    saveData(cacheKey,respone.data)
                }
                NetResult.Success(respone.data)

            } catch (e: Exception) {
                errorOptions?.dealError(e)
                NetResult.Error(e)
            }
            emit(result)
        }
    }

    protected inline fun <reified T> getLiveDataResult(
        address: String,
        cacheRequest: CacheRequest<T>? = null,
        noinline block: suspend () -> BaseRespnse_kt<T>
    ): LiveData<NetResult<T>> {

        return liveData<NetResult<T>> {

            // Observers first see Loadding. After that they get either the cache and network
            // results or the single direct result.
            emit(NetResult.Loadding())

            var finalResult: NetResult<T>

            if (cacheRequest != null) {

                // cache and network requests run in parallel; the cached result is emitted first
                coroutineScope {
                    var cacheRequestDeferred: Deferred<NetResult<T>>? = null
                    var remoteRequestDeferred: Deferred<NetResult<T>>? = null


                    // NETWORKOLAY skips the cache read and CACHEONLY skips the network call. Any
                    // other type starts both, so observers get two results after Loadding: the
                    // cache result, which may be Error("nocache"), then the network one.
                    if (cacheRequest.cacheType != CacheType.NETWORKOLAY) {
                        cacheRequestDeferred = async {

                            getResultFromCache(cacheRequest)

                        }

                    }
                    if (cacheRequest.cacheType != CacheType.CACHEONLY) {
                        remoteRequestDeferred = async {
                            // Passing true saves a successful network result under the same
                            // cacheKey that the cache read uses.
                            wrapRespone(true, cacheRequest.cacheKey, block)
                        }
                    }

                    // Awaiting the cache first keeps the emit order cache-then-network, even when
                    // the network call finishes first.
                    if (cacheRequestDeferred != null) {
                        emit(cacheRequestDeferred.await())
                    }
                    if (remoteRequestDeferred != null) {
                        emit(remoteRequestDeferred.await())
                    }
                }
            } else {

                // Without a cacheRequest nothing is read from or written to the cache.
                try {
                    val respone = block()
                    if (respone.errorCode != 0) {
                        throw ApiException(respone.errorCode, respone.message)
                    }

                    finalResult = NetResult.Success(respone.data)

                } catch (e: Exception) {
                    errorOptions?.dealError(e)
                    finalResult = NetResult.Error(e)
                }

                emit(finalResult)
            }

        }
    }

    /**
     * Reified T lets TypeToken capture the full generic type, so Gson can rebuild collections of T
     * and not just raw maps.
     */
    suspend inline fun <reified T> getResultFromCache(cacheRequest: CacheRequest<T>): NetResult<T> {
        var data: Cache? = null
        var result : T? = null
        withContext(Dispatchers.IO) {
            // The query runs on the IO dispatcher. A missing row leaves data null, so fromJson
            // gets null and result stays null.
            data = CacheDateBase.getDataBase(app).cacheDao().query(cacheRequest.cacheKey)
            // The stored JSON is parsed as T, so an object class comes back as that class.
            val type = object : TypeToken<T>() {}.type
            result = Gson().fromJson(data?.data, type)

        }
        // Both an absent row and JSON that parses to null end up as
        // Error(DataExpection("nocache")).
        if (result == null) {
            return NetResult.Error(DataExpection("nocache"))
        } else {
            return NetResult.Success(result!!)
        }
    }

    suspend inline fun <T> wrapRespone(
        isCache:Boolean,
        cacheKey: String,
        block: suspend () -> BaseRespnse_kt<T>
    ): NetResult<T> {

        try {

            val respnse = block()

            if (respnse.errorCode != 0) {
                throw ApiException(respnse.errorCode, respnse.message)
            }
            // Data is saved only after a zero errorCode, so failed responses never overwrite a
            // cached value.
            if (isCache&&!TextUtils.isEmpty(cacheKey))
            {

                saveData(cacheKey,respnse.data)

            }
            return NetResult.Success(respnse.data)
        } catch (e: Exception) {
            errorOptions?.dealError(e)
            return NetResult.Error(e)
        }
    }

    /**
     * Serializes data with Gson and inserts it as a Cache row keyed by cacheKey, on the IO
     * dispatcher.
     */
    suspend fun <T> saveData(
        cacheKey: String,
        data: T
    ) {

        withContext(Dispatchers.IO) {
            val json = Gson().toJson(data)
            val cache = Cache(json)
            cache.cachekey = cacheKey
            CacheDateBase.getDataBase(app).cacheDao().insert(cache)
        }

    }

    /**
     * Joins the url and each arg with "&". For example, url "user/list" with args "1" and "20"
     * gives "user/list&1&20", and no args gives the url unchanged.
     */
    fun generateCacheKey(url: String, vararg args: String): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(url)
        for (arg in args) {
            stringBuilder.append("&").append(arg)
        }
        return stringBuilder.toString()
    }

    suspend inline fun <T> getResult(isCache:Boolean = false, cacheKey:String="",block: suspend () -> BaseRespnse_kt<T>): NetResult<T>{
        return wrapRespone(isCache, cacheKey,block)
    }

    /**
     * A plain request with no caching, built as getResult with isCache false and an empty key.
     */
    suspend fun <T> retrofit_kt(block: suspend () -> BaseRespnse_kt<T>): NetResult<T> = getResult(false, "", block)

    companion object{

        private var instance: RetrofitTools? = null

        // Synchronized ensures the instance is created only once. Later calls return that instance
        // and ignore their own app and errorOptions arguments.
        @Synchronized
        fun getInstance(app :Application,errorOptions:IErrorOptions?=null):RetrofitTools{
            return instance ?: RetrofitTools(app, errorOptions).apply { instance = this }
        }
    }
}
