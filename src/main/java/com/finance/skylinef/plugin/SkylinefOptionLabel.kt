/*
 * Holds a mutable chart label placed by time and price, and flattens it into a JSONObject whose
 * keys match the property names one to one; colors stay packed ints and sizes stay doubles.
 */
package com.finance.skylinef.plugin

import android.graphics.Color
import org.json.JSONObject

data class SkylinefOptionLabel(
    var id: String,
    var text: String,
    var fillColor: Int,
    var priceTagColor: Int,
    var time: Long, //time与price为标签位置
    var price: Double,
    var textSize: Double = 10.0,
    var textColor: Int = Color.WHITE,
    var padding: Double = 4.0,
    var radius: Double = 1.0,
) {
    /**
     * Builds a new JSONObject on every call, so later changes to the var properties do not reach
     * an object already returned.
     */
    fun toJson(): JSONObject {
        val map = JSONObject()
        map.put("id", id)
        map.put("text", text)
        map.put("fillColor", fillColor)
        map.put("priceTagColor", priceTagColor)
        map.put("time", time)
        map.put("price", price)
        map.put("textSize", textSize)
        map.put("textColor", textColor)
        map.put("padding", padding)
        map.put("radius", radius)
        return map
    }
}
