/*
 * Holds optional text colors, sizes, date pattern, font and number-separator settings for text,
 * and converts them into a JSONObject of key-value pairs.
 */
package com.finance.skylinef.plugin

import org.json.JSONObject

/**
 * 文本相关原型扩展项。
 */
data class TextFlavor(
    val axisTextColor: Int? = null,
    val markTextColor: Int? = null,
    val defaultTextSize: Int? = null,
    val numberTickSize: Int? = null,
    val numberLotSize: Int? = null,
    val indicatorDecimalSize: Int? = null,
    val dateFormatPattern: String? = null,
    val font: String? = null,
    val locale: String = "en_US",
    val language: String = "en",
    val decimalSeparator: String? = null,
    val groupingSeparator: String? = null,
    val positionPnlTextColor: Int? = null,
    val positionZeroPnlBgColor: Int? = null,
    val positionZeroPnlTextColor: Int? = null
) {
    /**
     * Builds a new JSONObject on each call by copying fields under their own names; any nullable
     * field left null is skipped, so its key is absent rather than holding a JSON null.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        axisTextColor?.let { json.put("axisTextColor", it) }
        markTextColor?.let { json.put("markTextColor", it) }
        defaultTextSize?.let { json.put("defaultTextSize", it) }
        numberTickSize?.let { json.put("numberTickSize", it) }
        numberLotSize?.let { json.put("numberLotSize", it) }
        indicatorDecimalSize?.let { json.put("indicatorDecimalSize", it) }
        dateFormatPattern?.let { json.put("dateFormatPattern", it) }
        font?.let { json.put("font", it) }
        // Locale and language are non-null, so these two keys are always present, as "en_US" and
        // "en" when not given.
        json.put("locale", locale)
        json.put("language", language)
        positionPnlTextColor?.let { json.put("positionPnlTextColor", it) }
        positionZeroPnlBgColor?.let { json.put("positionZeroPnlBgColor", it) }
        positionZeroPnlTextColor?.let { json.put("positionZeroPnlTextColor", it) }
        // Put order has no effect on later key lookups in the JSONObject.
        decimalSeparator?.let { json.put("decimalSeparator", it) }
        groupingSeparator?.let { json.put("groupingSeparator", it) }
        return json
    }
}
