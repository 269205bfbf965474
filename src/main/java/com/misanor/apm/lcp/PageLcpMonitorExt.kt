/*
 * Collects a small set of named values, timestamps or strings, for a page in a concurrent map.
 * Each put trims the key, checks that it is non-blank and at most five characters, then checks
 * that the map has room. It stores the value only when both checks pass. Both puts return this so
 * calls can chain.
 */
package com.misanor.apm.lcp

import java.util.concurrent.ConcurrentHashMap

class PageLcpMonitorExt {
    companion object {
        /**
         * A trimmed key of five characters passes, while one of six is rejected.
         */
        const val KEY_LENGTH_LIMIT = 5
        const val MAP_SIZE_LIMIT = 5
    }

    private val attributeMap = ConcurrentHashMap<String, Any>()

    /**
     * Typed as Map over the same live map, so later puts show through it.
     */
    internal val attributes: Map<String, Any>
        get() = attributeMap

    @Throws(Exception::class)
    private fun checkKeyAvailable(key: String): Boolean {
        if (key.isBlank()) {
            LogUtils.createAndThrowExceptionInDebug("This string is empty or blank")
            return false
        }
        if (key.length > KEY_LENGTH_LIMIT) {
            LogUtils.createAndThrowExceptionInDebug("This string is too long. Please reduce it to less than $KEY_LENGTH_LIMIT characters")
            return false
        }
        return true
    }

    @Throws(Exception::class)
    private fun checkMapAvailable(key: String): Boolean {
        // Size is checked before inserting; a key already held only replaces its value. Outside
        // debug mode, rejected puts are dropped silently.
        if (attributeMap.size >= MAP_SIZE_LIMIT && !attributeMap.containsKey(key)) {
            LogUtils.createAndThrowExceptionInDebug("Too many attributes. Please reduce it to less than $MAP_SIZE_LIMIT attributes")
            return false
        }
        return true
    }

    @Throws(Exception::class)
    fun putAttribute(key: String, timeStamp: Long): PageLcpMonitorExt {
        val safeKey = key.trim()
        // && short-circuits, so the size check runs only for a valid key. With five keys held, a
        // new key is rejected, but putting an existing key again overwrites its value.
        if (checkKeyAvailable(safeKey) && checkMapAvailable(safeKey)) {
            attributeMap[safeKey] = timeStamp
        }
        return this
    }

    @Throws(Exception::class)
    fun putAttribute(key: String, param: String): PageLcpMonitorExt {
        val safeKey = key.trim()
        if (checkKeyAvailable(safeKey) && checkMapAvailable(safeKey)) {
            attributeMap[safeKey] = param
        }
        return this
    }

}
