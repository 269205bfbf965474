/*
 * Holds optional main and sub weight values and converts them into a JSONObject.
 */
package com.finance.skylinef.plugin

import org.json.JSONObject

/**
 * 权重相关原型扩展项。
 */
data class WeightFlavor(
    val mainWeight: Int? = null,
    val subWeight: Int? = null
) {
    /**
     * Adds each weight only when it is non-null, so an empty flavor yields an empty object.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        mainWeight?.let { json.put("mainWeight", it) }
        subWeight?.let { json.put("subWeight", it) }
        return json
    }
}
