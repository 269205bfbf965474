/*
 * Keeps a list of extra debug HTTP header pairs. The list is loaded lazily from storage as "name :
 * value" strings, and the whole list is written back after every add and every successful remove.
 */
package com.binance.base.net.dev

import com.binance.hybrid.videochat.util.getDevEnvLabels
import com.binance.hybrid.videochat.util.setDevEnvLabels
import storage.StorageManager
import com.binance.util.AppUtil

object DebugHttpHeaderManager {
    private const val DELIMITERS = " : "

    private val headers: MutableList<Pair<String, String>> by lazy {
        getCacheHeaders().toMutableList()
    }

    /**
     * Returns the same mutable list that addHeader and remove change, not a copy; release builds
     * get an empty list.
     */
    fun getDevHeaders() = if (AppUtil.isDebug)
        headers
    else
        emptyList<Pair<String,String>>()

    fun addHeader(name: String, value: String) {
        headers.add(name to value)
        cacheHeaders()
    }

    fun remove(name: String) {
        // Only the first pair with that name goes, so earlier duplicates stay; storage is
        // rewritten only when a match exists.
        headers.firstOrNull{ it.first == name }?.let {
            headers.remove(it)
            cacheHeaders()
        }
    }

    /**
     * Strings without the delimiter are dropped; for "a : b : c" only "a" and "b" are kept.
     */
    internal fun getCacheHeaders(): List<Pair<String, String>> =
        StorageManager.FACTORY.initialize().getDevEnvLabels()
            .toMutableList()
            .map { it.split(DELIMITERS) }
            .filter { it.isNotEmpty() && it.size > 1 }//tolerate illegal data
            .map { it[0] to it[1] }

    private fun cacheHeaders() {
        headers.map { it.first + DELIMITERS + it.second }
            .let { StorageManager.FACTORY.initialize().setDevEnvLabels(it) }
    }
}
