/*
 * Builds every prefix.suffix pair, for example [a,b] with [x] gives [a.x, b.x]. If either list is
 * null or empty, the other list is returned as it is.
 */
package com.binance.util

object RuleUtils {

    fun combine(prefixList: List<String>?, suffixList: List<String>?): List<String>? {
        if (prefixList.isNullOrEmpty()) {
            return suffixList
        }
        if (suffixList.isNullOrEmpty()) {
            return prefixList
        }
        val result = mutableListOf<String>()
        prefixList.forEach { prefix ->
            suffixList.forEach { suffix ->
                val path = "$prefix.$suffix"
                result.add(path)
            }
        }
        return result
    }
}
