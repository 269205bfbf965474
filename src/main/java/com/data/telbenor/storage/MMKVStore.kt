/*
 * Stores a value as a JSON string in TelbeNor's key-value provider under the store id. set removes
 * the key for null.
 */
package com.data.telbenor.storage

import com.data.telbenor.TelbeNor
import com.data.telbenor.GsonUtil

/**
 *注意：该类只实现了最简单的内容储存，更加实现的功能需要重写
 */
abstract class MMKVStore<T>(private val defaultValue: T? = null) : IStore<T>() {

    override fun get(storeId: String): T? {
        val result = TelbeNor.getKVProvider().getString(storeId)
        // A missing key gives a null string, which Gson parses to null without throwing, so the
        // result is null, not defaultValue.
        return runCatching { GsonUtil.gson.fromJson<T>(result, type) }
            .getOrDefault(defaultValue)
    }

    override fun set(storeId: String, value: T?) {
        val kvHelper = TelbeNor.getKVProvider()
        runCatching {
            if (value == null) {
                kvHelper.remove(storeId)
            } else {
                val valueStr = GsonUtil.gson.toJson(value)
                kvHelper.putString(storeId, valueStr)
            }
        }
    }

}
