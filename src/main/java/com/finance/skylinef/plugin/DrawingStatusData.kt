/*
 * Tracks how far the placement of a drawing has progressed: how many points its type needs and how
 * many have been added so far. It converts to and from org.json objects.
 */
package com.finance.skylinef.plugin

import com.finance.skylinef.plugin.plugins.DrawingType
import org.json.JSONObject

data class DrawingStatusData(
    var type: DrawingType,
    /*需要添加的点数量*/
    var needPoint: Int,
    /*已经添加的点数量*/
    var alreadyAddedPoint: Int
) {
    companion object {
        fun fromJsonStr(str: String): DrawingStatusData? {
            try {
                val jsonObject = JSONObject(str)
                // An unknown type name gives null here. The let below then returns null without
                // throwing.
                val type = DrawingType.values().firstOrNull {
                    it.name == jsonObject.getString("type")
                }
                return type?.let {
                    DrawingStatusData(
                        it,
                        jsonObject.getInt("needPoint"),
                        jsonObject.getInt("alreadyAddedPoint")
                    )
                }
            } catch (e: Exception) {
                // A missing count key or malformed JSON also yields null.
                e.printStackTrace()
                return null
            }
        }
    }

    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("type", type)
        jsonObject.put("needPoint", needPoint)
        jsonObject.put("alreadyAddedPoint", alreadyAddedPoint)
        return jsonObject
    }
}
