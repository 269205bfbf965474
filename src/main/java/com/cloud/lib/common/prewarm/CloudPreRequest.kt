/*
 * Shares one network call between a preload and a later consumer, keyed by an Int hash of the
 * route and keys. doPreload puts a loading Request entry into requestMap, runs the call, fills the
 * entry with data or an error, counts down the entry's latch, and keeps the entry for expiredTime
 * before removing it. usePreload reads that entry: a fresh success is returned as cached data, a
 * loading entry is waited on, and a missing, expired, failed or empty entry falls back to the
 * caller's own request. Both methods must get the same routePath and keys to find the same entry.
 */
package com.cloud.lib.common.prewarm

import android.util.LruCache
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.http.response.HttpError
import com.cloud.lib.http.response.ResponseHolder
import com.finance.happywss.utils.toJson
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object CloudPreRequest {

    val TAG = "CloudPreRequest"

    /**
     * Default lifetime in milliseconds (10 s) of a finished preload, and also how long doPreload
     * stays suspended after the response before dropping the entry.
     */
    const val EXPIRED_INTERVAL = 10 * 1000L
    private const val CDL_TIMEOUT = 30 * 1000L

    /**
     * Read and written from different coroutines and threads, so it is a ConcurrentHashMap;
     * entries are typed Any and cast back to T in usePreload.
     */
    internal val requestMap = ConcurrentHashMap<Int, Request<Any>>()
    /**
     * Remembers up to 20 keys whose entries were dropped at the end of doPreload's delay;
     * usePreload clears a key's mark when it finds no entry.
     */
    private val expiredCache = LruCache<Int, String>(20)

    /**
     * Builds text for log lines only; the map is keyed by keyHashCode, never by this string.
     */
    internal fun getDebugKey(keyHashCode: Int, routePath: String, vararg keys: Any?): String {
        val stringBuffer = StringBuffer()
        keys?.forEach {
            stringBuffer.append(it.toJson())
        }
        return "route:$routePath, api:$stringBuffer, keyHashCode:$keyHashCode"
    }

    /**
     * The comparison is strict: with startTime 1000 and expiredTime 10000, a clock of 11000 is
     * still fresh and 11001 is expired.
     */
    private fun isExpired(startTime: Long, expiredTime: Long): Boolean {
        return System.currentTimeMillis() - startTime > expiredTime
    }

    /**
     * Concatenates the JSON of each argument and hashes the text, so calls whose arguments
     * serialize to the same text share one entry.
     */
    private fun key(vararg keys: Any): Int {
        val stringBuffer = StringBuffer()
        keys.forEach {
            stringBuffer.append(it.toJson())
        }
        return stringBuffer.toString().hashCode()
    }

    /**
     * Removes the entry if present; only with isExpiredRemove, and only for a non-null key that
     * had an entry, is the key also marked in expiredCache.
     */
    private fun Int?.removeCache(isExpiredRemove: Boolean = false) {
        try {
            if (requestMap.containsKey(this)) {
                requestMap.remove(this)
                if (isExpiredRemove && this != null) {
                    expiredCache.put(this, "1")
                }
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, "removeCache exception: ${e.message}")
        }
    }

    /**
     * Returns false without calling request when a loading entry or a fresh finished entry already
     * exists. Otherwise it returns true only after the response is stored and expiredTime has
     * passed, so the calling scope stays suspended that long. An exception from request is
     * rethrown after waiters are released and the entry is removed.
     */
    suspend fun <T> doPreload(
        routePath: String,
        keys: Array<Any>,
        expiredTime: Long = EXPIRED_INTERVAL,
        cacheIfAvailable: Boolean = true,
        request: suspend () -> ResponseHolder<T>?
    ): Boolean {
        if (routePath.isEmpty() || keys.isEmpty()) {
            throw IllegalArgumentException("routePath or keys is empty")
        }
        // keys goes in as one vararg element, so the whole array is serialized after routePath;
        // usePreload builds its key the same way.
        val uniqueKey = key(routePath, keys)
        LogUtils.d(TAG, "start doPreload, ${getDebugKey(uniqueKey, routePath, keys)}")
        // 检查缓存
        if (requestMap.containsKey(uniqueKey)) {
            // 检查是否已经完成
            val loading = requestMap[uniqueKey]?.loading ?: true
            // An entry still loading is kept, and its request serves this call too.
            if (loading) {
                return false
            }
            if (!loading) {
                val expired = isExpired(requestMap[uniqueKey]?.startTime ?: 0L, expiredTime)
                // Returns false when a finished entry is still fresh and cacheIfAvailable
                // allows reuse. A stale or refused entry is dropped and requested again.
                if (!expired && cacheIfAvailable) {
                    return false
                }
                // 已经过期
                uniqueKey.removeCache()
            }
        }
        // 网络数据加入Map
        requestMap[uniqueKey] = Request<Any>().apply {
            loading = true
            startTime = System.currentTimeMillis()
            // Stored on the entry so that usePreload judges freshness by the lifetime this preload
            // chose, not by its own default.
            this.expiredTime = expiredTime
        }
        val response = try {
            request.invoke()
        } catch (e: Throwable) {
            // Counting down first wakes any usePreload waiting on this entry before the entry
            // disappears; that waiter then finds no entry and returns an Error.
            uniqueKey.releaseUnfinished()
            uniqueKey.removeCache()
            throw e
        }
        // The server timestamp is copied onto the entry before the outcome branches, so failed
        // entries carry it too.
        response?.also { requestMap[uniqueKey]?.timestamp = it.getTimestamp() }?.onSuccess {
            requestMap[uniqueKey]?.loading = false
            requestMap[uniqueKey]?.data = it
            requestMap[uniqueKey]?.success = true
            requestMap[uniqueKey]?.cdl?.countDown()
            requestMap[uniqueKey]?.endTime = System.currentTimeMillis()
            LogUtils.d(TAG, "addCache onSuccess, ${getDebugKey(uniqueKey, routePath, keys)}")
        }?.onFailure { code, msg ->
            requestMap[uniqueKey]?.loading = false
            // A stored code and a non-empty message make a waiting usePreload return Failure(code,
            // msg) rather than an Error.
            requestMap[uniqueKey]?.success = false
            requestMap[uniqueKey]?.errorCode = code
            requestMap[uniqueKey]?.errorMsg = msg ?: ""
            requestMap[uniqueKey]?.cdl?.countDown()
            requestMap[uniqueKey]?.endTime = System.currentTimeMillis()
            LogUtils.d(TAG, "addCache onFailure, ${getDebugKey(uniqueKey, routePath, keys)}")
        }?.onCatch(CloudPreRequestDoPreloadClosure5(uniqueKey, routePath, keys))
        // Covers a null response or any outcome the handlers left loading, so waiters are released
        // now rather than at their 30 s timeout.
        uniqueKey.releaseUnfinished()
        // 缓存保留 expiredTime 后移除
        delay(expiredTime)
        // The entry is dropped with the expiredCache mark once its lifetime has passed, whether or
        // not a consumer used it.
        uniqueKey.removeCache(true)
        LogUtils.d(TAG, "removeCache, ${getDebugKey(uniqueKey, routePath, keys)}")
        return true
    }

    /**
     * Marks a still-loading entry as a finished failure and releases its latch; a finished entry
     * is left unchanged, so repeated calls do nothing.
     */
    private fun Int.releaseUnfinished() {
        requestMap[this]?.apply {
            if (loading.isTrue()) {
                loading = false
                success = false
                cdl?.countDown()
                endTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Returns the preloaded result when one is usable, otherwise the result of fallbackRequest. A
     * successful entry stays for further calls until it expires; failed, empty or expired entries
     * are removed, so the next call goes to the network.
     */
    suspend fun <T> usePreload(routePath: String,
        keys: Array<Any>,
        fallbackRequest: suspend () -> ResponseHolder<T>): ResponseHolder<T> {
        if (routePath.isEmpty() || keys.isEmpty()) {
            throw IllegalArgumentException("routePath or keys is empty")
        }
        val uniqueKey = key(routePath, keys)
        if (!requestMap.containsKey(uniqueKey)) {
            LogUtils.d(TAG, "NOT useCache, ${getDebugKey(uniqueKey, routePath, keys)}")
            try {
                // No entry means no preload ran or it was already dropped; any expiredCache mark
                // for the key is cleared here.
                if (expiredCache.get(uniqueKey) != null) {
                    expiredCache.remove(uniqueKey)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return fallbackRequest.invoke()
        }
        // 已经完成，或者过期
        if (!requestMap[uniqueKey]?.loading.isTrue()) {
            val cache = requestMap[uniqueKey]
            // 过期
            if (isExpired(cache?.startTime ?: 0L,
                    cache?.expiredTime ?: 0L)
            ) {
                LogUtils.d(TAG, "NOT useCache, ${getDebugKey(uniqueKey, routePath, keys)}, expired")
                // 已经过期，重新请求网络
                uniqueKey.removeCache()
                return fallbackRequest.invoke()
            }
            // 未过期
            // 检查是否已经完成
            if (cache?.success.isTrue()) {
                // 获取缓存数据
                val cacheData = cache?.data as? T
                return if (cacheData == null) {
                    LogUtils.d(TAG, "NOT useCache, ${getDebugKey(uniqueKey, routePath, keys)}, data null")
                    uniqueKey.removeCache()
                    fallbackRequest.invoke()
                } else {
                    // Logged as the time saved: startTime 1000 and endTime 1800 give 800 ms.
                    val reduceTime = cache!!.endTime - cache.startTime
                    LogUtils.d(TAG, "useCache, ${getDebugKey(uniqueKey, routePath, keys)}, reduceTime: ${reduceTime}ms")
                    ResponseHolder.Success(cacheData).setTimestamp(cache.timestamp)
                }
            } else {
                LogUtils.d(TAG, "NOT useCache, ${getDebugKey(uniqueKey, routePath, keys)}, failed")
                // 请求是失败的
                uniqueKey.removeCache()
                return fallbackRequest.invoke()
            }
        } else {
            // 请求中，等待、协程可中断
            val waitStartTime = System.currentTimeMillis()
            // 等待执行完毕
            withContext(Dispatchers.IO, CloudPreRequestUsePreloadClosure2(uniqueKey))
            // Read again after waiting; a timed-out wait leaves success false, so it ends in the
            // error branch below, and expiry is not checked on this path.
            return if (requestMap[uniqueKey]?.success.isTrue()) {
                // Measures how far the preload was ahead of this call: a preload started at 1000
                // and a wait begun at 1500 give 500 ms.
                val reduceTime = waitStartTime - (requestMap[uniqueKey]?.startTime ?: 0L)
                LogUtils.d(TAG, "useCache(wait), ${getDebugKey(uniqueKey, routePath, keys)}, reduceTime: ${reduceTime}ms")
                (requestMap[uniqueKey]?.data as? T)?.let { data ->
                    ResponseHolder.Success(data).setTimestamp(requestMap[uniqueKey]?.timestamp ?: 0L)
                } ?: let {
                    uniqueKey.removeCache()
                    val httpError = HttpError(-100, -100, "data null")
                    ResponseHolder.Error(httpError)
                }
            } else {
                // -999 is Request's default and stays when no onFailure code was stored (onCatch,
                // null response or timeout); a missing entry gives -1 and an empty message, which
                // also takes the error branch.
                val code = requestMap[uniqueKey]?.errorCode ?: -1
                val msg = requestMap[uniqueKey]?.errorMsg ?: ""
                if (code == -999 || msg.isEmpty()) {
                    val error = requestMap[uniqueKey]?.error
                    uniqueKey.removeCache()
                    LogUtils.d(TAG, "useCache(wait), ${getDebugKey(uniqueKey, routePath, keys)}, error ${error?.cause?.message}")
                    // The message of the cause stored by onCatch becomes the error text, or
                    // "unknown error" when there is none.
                    val httpError = HttpError(-100, -100, error?.cause?.message ?: "unknown error")
                    ResponseHolder.Error(httpError)
                } else {
                    LogUtils.d(TAG, "useCache(wait), ${getDebugKey(uniqueKey, routePath, keys)}, failed code: $code, msg: $msg")
                    uniqueKey.removeCache()
                    ResponseHolder.Failure(code, msg)
                }
            }
        }
    }

}

/**
 * Treats null as false, for the nullable reads from requestMap.
 */
internal fun Boolean?.isTrue(): Boolean = this == true
