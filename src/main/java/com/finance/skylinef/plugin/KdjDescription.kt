/*
 * Holds the colors, line widths, names and cycle/period settings for a K, D and J line set, and
 * writes them into a flat JSON object whose keys match the property names.
 */
package com.finance.skylinef.plugin

import org.json.JSONException
import org.json.JSONObject

/**
 * Only period1 and period2 have defaults (3 each); every other value must be passed in.
 */
data class KdjDescription(var kColor: Int,
                          var dColor: Int,
                          var jColor: Int,
                          var kWidth: Double,
                          var dWidth: Double,
                          var jWidth: Double,
                          var kName: String,
                          var dName: String,
                          var jName: String,
                          var cycle: Int,
                          var period1: Int = 3,
                          var period2: Int = 3
) {
    @Throws(JSONException::class)
    fun toJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("kColor", kColor)
        jsonObject.put("dColor", dColor)
        jsonObject.put("jColor", jColor)
        // A NaN or infinite width makes put throw JSONException, so toJsonObject declares it.
        jsonObject.put("kWidth", kWidth)
        jsonObject.put("dWidth", dWidth)
        jsonObject.put("jWidth", jWidth)
        jsonObject.put("kName", kName)
        jsonObject.put("dName", dName)
        jsonObject.put("jName", jName)
        jsonObject.put("cycle", cycle)
        jsonObject.put("period1", period1)
        jsonObject.put("period2", period2)
        return jsonObject
    }
}
