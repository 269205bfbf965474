/*
 * Holds one line's settings and converts them to and from org.json objects, using each property
 * name as its key, so a toJsonObject result turned into a string can be read back by fromJson.
 */
package com.finance.skylinef.plugin

import org.json.JSONObject

data class MaDescription(
    var cycle: Int = 0,
    var lineColor: Int = 0,
    var lineWidth: Double = 0.0,
    var name: String = "",
    var value: Double = 0.0
) {

    fun toJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("cycle", cycle)
        jsonObject.put("lineColor", lineColor)
        jsonObject.put("lineWidth", lineWidth)
        jsonObject.put("name", name)
        jsonObject.put("value", value)
        return jsonObject
    }

    /**
     * Overwrites this instance in place; a missing or wrongly typed key throws JSONException
     * partway, leaving any earlier fields already replaced.
     */
    fun fromJson(jsonStr: String){
        val jsonObject = JSONObject(jsonStr)
        cycle = jsonObject.getInt("cycle")
        lineColor = jsonObject.getInt("lineColor")
        lineWidth = jsonObject.getDouble("lineWidth")
        name = jsonObject.getString("name")
        value = jsonObject.getDouble("value")
    }
}
