/*
 * Carries optional colors and fill flags for rising and falling values and serializes them to a
 * JSONObject, writing a key only for each non-null property.
 */
package com.finance.skylinef.plugin

import org.json.JSONException
import org.json.JSONObject

data class CreaseFlavor(

    val increaseColor: Int? = null,
    val decreaseColor: Int? = null,
    val decreaseFill: Boolean? = null,
    val increaseFill: Boolean? = null,
    val increaseTransparentColor: Int? = null,
    val decreaseTransparentColor: Int? = null

) {
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        // An instance with every field null yields an empty object, not one holding JSON nulls.
        return JSONObject().apply {
            increaseColor?.let { put("increaseColor", it) }
            decreaseColor?.let { put("decreaseColor", it) }
            decreaseFill?.let { put("decreaseFill", it) }
            increaseFill?.let { put("increaseFill", it) }
            increaseTransparentColor?.let { put("increaseTransparentColor", it) }
            decreaseTransparentColor?.let { put("decreaseTransparentColor", it) }
        }
    }
}
