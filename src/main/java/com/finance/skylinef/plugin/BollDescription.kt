/*
 * Holds the colors, widths, names and the cycle and k settings for three lines, and converts them
 * to and from JSON. toJsonObject writes each field under a key equal to its name, and fromJson
 * reads those same keys back, so the output of one can feed the other.
 */
package com.finance.skylinef.plugin

import org.json.JSONObject

data class BollDescription(
    var uppColor: Int = 0,
    var midColor: Int = 0,
    var lowColor: Int = 0,
    var uppWidth: Double = 0.0,
    var midWidth: Double = 0.0,
    var lowWidth: Double = 0.0,

    var uppName: String = "",
    var midName: String = "",
    var lowName: String = "",

    var cycle: Int = 0,
    var k: Int = 0
) {
    /**
     * Every field is always written, defaults such as 0, 0.0 and empty names included.
     */
    fun toJsonObject(): JSONObject {
        var jsonObject  = JSONObject()
        jsonObject.put("uppColor", uppColor)
        jsonObject.put("midColor", midColor)
        jsonObject.put("lowColor", lowColor)

        jsonObject.put("uppWidth", uppWidth)
        jsonObject.put("midWidth", midWidth)
        jsonObject.put("lowWidth", lowWidth)

        jsonObject.put("uppName", uppName)
        jsonObject.put("midName", midName)
        jsonObject.put("lowName", lowName)
        jsonObject.put("cycle", cycle)
        jsonObject.put("k", k)
        return jsonObject
    }

    /**
     * Overwrites this instance's fields in place. A malformed string, or a missing or mistyped
     * key, throws JSONException, and any fields assigned before the failing key keep their new
     * values.
     */
    fun fromJson(jsonStr: String) {
        val jsonObject = JSONObject(jsonStr)
        uppColor = jsonObject.getInt("uppColor")
        midColor = jsonObject.getInt("midColor")
        lowColor = jsonObject.getInt("lowColor")
        uppWidth = jsonObject.getDouble("uppWidth")
        midWidth = jsonObject.getDouble("midWidth")
        lowWidth = jsonObject.getDouble("lowWidth")
        uppName = jsonObject.getString("uppName")
        midName = jsonObject.getString("midName")
        lowName = jsonObject.getString("lowName")
        cycle = jsonObject.getInt("cycle")
        k = jsonObject.getInt("k")
    }
}
