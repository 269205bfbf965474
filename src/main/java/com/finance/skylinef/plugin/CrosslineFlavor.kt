package com.finance.skylinef.plugin

import org.json.JSONObject

/**
 * @param lineColor 交叉线 线条颜色
 * @param circleColor 交叉线圆点 颜色
 * @param textRectColor 文字背景 颜色
 * @param textColor 文字颜色
 * @param lineWidth 交叉线 线条宽
 * @param dash 交叉线虚线中 实线部分长
 * @param gap 交叉线虚线中 虚线部分长
 * @param textRectRadius 文字背景 圆角
 * @param textRectPadding 文字 padding
 * @param textGap 文字背景 与线条的间距
 * @param hover 交叉线交点的值和坐标轴上的值文字背景出现是否需要延迟和动画
 * @param showVertLineOnly 是否只显示垂直Y轴的线
 * @param hoverDuration 延迟加载和动画加载的时间毫秒
 */
data class CrosslineFlavor(
    val lineColor: Int? = null,
    val circleColor: Int? = null,
    val textRectColor: Int? = null,
    val textColor: Int? = null,
    val lineWidth: Double? = null,
    val dash: Double? = null,
    val gap: Double? = null,
    val textRectRadius: Double? = null,
    val textRectPadding: Double? = null,
    val textGap: Double? = null,
    val hover: Boolean? = null,
    val showVertLineOnly: Boolean? = null,
    val hoverDuration: Int? = null
) {

    /**
     * Only non-null fields are written, so an absent key means the receiver keeps its own default.
     * Every field null yields an empty object.
     */
    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        lineColor?.let {
            // The key names must match the names the receiving side reads. A typo here drops the
            // setting silently rather than failing.
            jsonObject.put("lineColor", lineColor)
        }
        circleColor?.let {
            jsonObject.put("circleColor", circleColor)
        }
        textRectColor?.let {
            jsonObject.put("textRectColor", textRectColor)
        }
        textColor?.let {
            jsonObject.put("textColor", textColor)
        }
        lineWidth?.let {
            // Doubles are put as numbers, not converted to strings.
            jsonObject.put("lineWidth", lineWidth)
        }
        dash?.let {
            jsonObject.put("dash", dash)
        }
        gap?.let {
            jsonObject.put("gap", gap)
        }
        textRectRadius?.let {
            jsonObject.put("textRectRadius", textRectRadius)
        }
        textRectPadding?.let {
            jsonObject.put("textRectPadding", textRectPadding)
        }
        textGap?.let {
            jsonObject.put("textGap", textGap)
        }
        hover?.let {
            jsonObject.put("hover", hover)
        }
        showVertLineOnly?.let {
            jsonObject.put("showVertLineOnly", showVertLineOnly)
        }
        hoverDuration?.let {
            jsonObject.put("hoverDuration", hoverDuration)
        }
        return jsonObject
    }
}
