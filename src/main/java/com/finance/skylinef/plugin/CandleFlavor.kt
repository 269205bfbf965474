/*
 * Describes optional styling settings for a candle chart, including a line mode with its colors,
 * widths and point radii, and turns them into a JSONObject. Each property defaults to null, and
 * toJson copies only the ones that are set, so a partly filled instance yields a partial object.
 */
package com.finance.skylinef.plugin

import org.json.JSONObject

/**
 * Colors and alpha are Int while sizes are Double; being a data class, copy can derive a variant
 * that changes just a few settings.
 */
data class CandleFlavor(
    val width: Double? = null,
    val gap: Double? = null,
    val shadowLineWidth: Double? = null,
    val topBottomPadding: Double? = null,
    val maxWidth: Double? = null,
    val minWidth: Double? = null,
    val lineMode: Boolean? = null,
    val keepCandle: Int? = null,
    val lineModeLineColor: Int? = null,
    val lineModeStartColor: Int? = null,
    val lineModeEndColor: Int? = null,
    val lineModeLineWidth: Double? = null,
    val lineModeChangeColor: Boolean? = null,
    val lineModePointInnerRadius: Double? = null,
    val lineModePointOuterRadius: Double? = null,
    val subBoardCandleAlpha: Int? = null,
    val minScaleLineWidth: Double? = null,
    val needScaleToLine: Boolean? = null,
) {
    /**
     * Keys match the property names exactly, and a null property is left out rather than written
     * as JSON null, so an all-default instance produces an empty object.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        width?.let { json.put("width", it) }
        gap?.let { json.put("gap", it) }
        shadowLineWidth?.let { json.put("shadowLineWidth", it) }
        topBottomPadding?.let { json.put("topBottomPadding", it) }
        maxWidth?.let { json.put("maxWidth", it) }
        minWidth?.let { json.put("minWidth", it) }
        lineMode?.let { json.put("lineMode", it) }
        keepCandle?.let { json.put("keepCandle", it) }
        lineModeLineColor?.let { json.put("lineModeLineColor", it) }
        lineModeStartColor?.let { json.put("lineModeStartColor", it) }
        lineModeEndColor?.let { json.put("lineModeEndColor", it) }
        lineModeLineWidth?.let { json.put("lineModeLineWidth", it) }
        lineModeChangeColor?.let { json.put("lineModeChangeColor", it) }
        lineModePointInnerRadius?.let { json.put("lineModePointInnerRadius", it) }
        lineModePointOuterRadius?.let { json.put("lineModePointOuterRadius", it) }
        subBoardCandleAlpha?.let { json.put("subBoardCandleAlpha", it) }
        minScaleLineWidth?.let { json.put("minScaleLineWidth", it) }
        needScaleToLine?.let { json.put("needScaleToLine", it) }
        return json
    }
}
