/*
 * Holds the style and state of one chart drawing: its type, whether it is selected or locked, line
 * color and width, fill color, and dash settings. It converts to and from org.json objects.
 * Parsing accepts a JSON string and returns null on any failure instead of throwing.
 */
package com.finance.skylinef.plugin

import com.finance.skylinef.plugin.plugins.DrawingType
import org.json.JSONObject

data class DrawingData(
    var type: DrawingType,
    /*是否选中*/
    var isSelected: Boolean,
    /*是否锁定*/
    var isLocked: Boolean,
    /*线条颜色*/
    var color: Int,
    /*线条宽*/
    var width: Int,
    /*画线背景填充色*/
    var fillColor: Int,
    /*虚线中线的间隙*/
    var dashGap: Double,
    /*虚线中线的宽*/
    var dashWidth: Double
) {
    companion object {
        fun fromJsonStr(str: String): DrawingData? {
            return try {
                val jsonObject = JSONObject(str)
                // `first` throws NoSuchElementException when no DrawingType name matches the
                // "type" string. The catch below turns that into a null result.
                val type = DrawingType.values().first {
                    it.name == jsonObject.getString("type")
                }
                val isSelected = jsonObject.getBoolean("isSelected")
                val isLocked = jsonObject.getBoolean("isLocked")
                val width = jsonObject.getInt("width")
                val color = jsonObject.getInt("color")
                val fillColor = jsonObject.getInt("fillColor")
                val dashGap = jsonObject.getDouble("dashGap")
                val dashWidth = jsonObject.getDouble("dashWidth")
                DrawingData(
                    type,
                    isSelected,
                    isLocked,
                    color,
                    width,
                    fillColor,
                    dashGap,
                    dashWidth
                )
            } catch (e: Exception) {
                // Any missing key, wrong value type or malformed JSON ends up here and yields
                // null.
                e.printStackTrace()
                null
            }
        }
    }
    /**
     * Writes the seven style and state fields under the same keys that fromJsonStr reads.
     */
    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("isSelected", isSelected)
        jsonObject.put("isLocked", isLocked)
        jsonObject.put("color", color)
        jsonObject.put("width", width)
        jsonObject.put("fillColor", fillColor)
        jsonObject.put("dashGap", dashGap)
        jsonObject.put("dashWidth", dashWidth)
        return jsonObject
    }
}
