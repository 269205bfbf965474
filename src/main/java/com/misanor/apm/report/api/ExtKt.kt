/*
 * Deep-merges a JSONObject, in place, into either a JSONObject or a MutableMap. Nested objects on
 * both sides merge recursively, and any other appended value replaces the existing one.
 */
package com.misanor.apm.report.api

import org.json.JSONObject

fun JSONObject.append(appendJSONObject: JSONObject) {
    if (appendJSONObject.length() == 0) return
    val iterator = appendJSONObject.keys()
    while (iterator.hasNext()) {
        val key = iterator.next()
        val appendValue = appendJSONObject.opt(key)
        // For example, {"a":{"x":1},"b":2} appended with {"a":{"y":3},"b":4} becomes
        // {"a":{"x":1,"y":3},"b":4}. A missing key gives null from opt and is simply put.
        when (val originalValue = this.opt(key)) {
            is JSONObject -> {
                when (appendValue) {
                    is JSONObject -> {
                        originalValue.append(appendValue)
                    }
                    else -> this.put(key, appendValue)
                }
            }
            else -> this.put(key, appendValue)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun MutableMap<String, Any?>.append(appendJSONObject: JSONObject) {
    if (appendJSONObject.length() == 0) return
    val iterator = appendJSONObject.keys()
    while (iterator.hasNext()) {
        val key = iterator.next()
        val appendValue = appendJSONObject.opt(key)
        when (val originalValue = this[key]) {
            is JSONObject -> {
                when (appendValue) {
                    is JSONObject -> {
                        originalValue.append(appendValue)
                    }
                    else -> this[key] = appendValue
                }
            }
            is MutableMap<*, *> -> {
                when (appendValue) {
                    is JSONObject -> {
                        (originalValue as? MutableMap<String, Any?>)?.append(appendValue)
                    }
                    else -> this[key] = appendValue
                }
            }
            else -> this[key] = appendValue
        }
    }
}
