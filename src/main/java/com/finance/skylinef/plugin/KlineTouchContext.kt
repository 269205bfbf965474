/*
 * Parses a JSON string into a touch context holding a board scene and an identifier, and returns
 * null instead of throwing when the input can't be used.
 */
package com.finance.skylinef.plugin

import org.json.JSONObject
import java.util.Arrays

data class KlineTouchContext(
    var scene: TouchScene,
    var identifier: String?
) {
    enum class TouchScene {
        mainBoard,
        subBoard
    }

    companion object {
        fun fromJsonStr(str: String): KlineTouchContext? {
            return try {
                val obj = JSONObject(str)
                // The scene text must match a constant name exactly, such as "subBoard". A missing
                // scene key throws and ends in the catch, and an unknown name yields null.
                val scene = Arrays.stream(TouchScene.values())
                    .filter { it.name == obj.getString("scene") }
                    .limit(1)
                    .findFirst()
                    .orElse(null)
                if (scene == null) null else KlineTouchContext(
                    scene,
                    obj.optString("identifier")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
