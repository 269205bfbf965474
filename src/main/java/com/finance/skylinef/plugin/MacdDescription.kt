/*
 * Carries colors, widths and names for dif, dem and macd plus the integers x, y and z, and writes
 * them into an org.json object keyed by property name.
 */
package com.finance.skylinef.plugin

import org.json.JSONObject

/**
 * No parameter has a default, so every caller must supply all eleven values.
 */
data class MacdDescription(
    var difColor: Int,
    var demColor: Int,
    var macdColor: Int,
    var difWidth: Double,
    var demWidth: Double,
    var difName: String,
    var demName: String,
    var macdName: String,
    var x: Int,
    var y: Int,
    var z: Int
) {

    /**
     * Each call builds a new object holding all eleven properties, so changes to the vars after
     * the call do not reach the returned JSON.
     */
    fun toJsonObject(): JSONObject {
        val jsonObject = JSONObject();
        jsonObject.put("difColor", difColor)
        jsonObject.put("demColor", demColor)
        jsonObject.put("macdColor", macdColor)
        jsonObject.put("difWidth", difWidth)
        jsonObject.put("demWidth", demWidth)
        jsonObject.put("difName", difName)
        jsonObject.put("demName", demName)
        jsonObject.put("macdName", macdName)
        jsonObject.put("x", x)
        jsonObject.put("y", y)
        jsonObject.put("z", z)
        return jsonObject
    }
}
