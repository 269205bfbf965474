/*
 * Holds optional style settings for a floating window and turns them into a JSONObject. Each field
 * that is set becomes one key named after its property, and unset fields are left out, so a
 * missing key means an unset value.
 */
package com.finance.skylinef.plugin

import org.json.JSONObject

data class FloatingWindowFlavor(
    var textSize: Double? = null,
    var leftTextColor: Int? = null,
    var rightTextColor: Int? = null,
    var columnGap: Double? = null,
    var rowGap: Double? = null,
    var paddingLeft: Double? = null,
    var paddingTop: Double? = null,
    var paddingRight: Double? = null,
    var paddingBottom: Double? = null,
    var margin: Double? = null,

    var radius: Double? = null,
    var bgColor: Int? = null,
    var shadowColor: Int? = null,
    var borderColor: Int? = null,
    var dateFormatPattern: String? = null,
) {
    /**
     * Builds a new object on every call, with colors written as Int and sizes as Double. The
     * fields are var, so later changes show up only in later calls.
     */
    fun toJson(): JSONObject = JSONObject().apply {
        textSize?.let { put("textSize", it) }
        leftTextColor?.let { put("leftTextColor", it) }
        rightTextColor?.let { put("rightTextColor", it) }
        columnGap?.let { put("columnGap", it) }
        rowGap?.let { put("rowGap", it) }
        paddingLeft?.let { put("paddingLeft", it) }
        paddingTop?.let { put("paddingTop", it) }
        paddingRight?.let { put("paddingRight", it) }
        paddingBottom?.let { put("paddingBottom", it) }
        margin?.let { put("margin", it) }
        radius?.let { put("radius", it) }
        bgColor?.let { put("bgColor", it) }
        shadowColor?.let { put("shadowColor", it) }
        borderColor?.let { put("borderColor", it) }
        dateFormatPattern?.let { put("dateFormatPattern", it) }
    }
}
