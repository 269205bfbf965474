/*
 * Holds optional axis styling settings and turns them into a JSON object whose keys match the
 * property names. Every property defaults to null, and toJson writes only the ones that are set,
 * so the output carries just the values a caller chose.
 */
package com.finance.skylinef.plugin

import org.json.JSONObject

/**
 * Colors are plain Int values and sizes are Double; nothing here checks their ranges.
 */
data class AxisFlavor(
    val paintBg: Boolean? = null,
    val color: Int? = null,
    val borderColor: Int? = null,
    val borderWidth: Double? = null,
    val horizonWidth: Double? = null,
    val textAxisPadding: Double? = null,
    val textTopPadding: Double? = null,
    val xBottomPadding: Double? = null,
    val textEndPadding: Double? = null,
    val indicatorTextStartPadding: Double? = null,

    val defaultRightOffset: Double? = null,
    val showOnlyCenterValue: Boolean? = null,
    val showBorder: Boolean? = null

    ) {
    /**
     * Builds a new JSONObject on each call. A null property adds no key at all, so an instance
     * with every property null yields an empty object.
     */
    public fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        paintBg?.let { jsonObject.put("paintBg", it) }
        color?.let { jsonObject.put("color", it) }
        borderColor?.let { jsonObject.put("borderColor", it) }
        borderWidth?.let { jsonObject.put("borderWidth", it) }
        horizonWidth?.let { jsonObject.put("horizonWidth", it) }
        textAxisPadding?.let { jsonObject.put("textAxisPadding", it) }
        textTopPadding?.let { jsonObject.put("textTopPadding", it) }
        xBottomPadding?.let { jsonObject.put("xBottomPadding", it) }
        textEndPadding?.let { jsonObject.put("textEndPadding", it) }
        indicatorTextStartPadding?.let { jsonObject.put("indicatorTextStartPadding", it) }
        defaultRightOffset?.let { jsonObject.put("defaultRightOffset", it) }
        showOnlyCenterValue?.let { jsonObject.put("showOnlyCenterValue", it) }
        showBorder?.let { jsonObject.put("showBorder", it) }
        return jsonObject
    }

}
