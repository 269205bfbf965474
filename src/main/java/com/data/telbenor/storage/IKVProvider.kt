/*
 * String key-value storage contract used to keep serialized values.
 */
package com.data.telbenor.storage

interface IKVProvider {
    fun getString(key: String, defaultValue: String? = null): String?
    fun putString(key: String, value: String)
    fun remove(key: String)
}
