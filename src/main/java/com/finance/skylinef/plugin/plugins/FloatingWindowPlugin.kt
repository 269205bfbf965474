/*
 * Sends floating-window options as single invokeMethod calls with fixed method names: a Boolean
 * toggle, four Int colors, a flavor object through toJson, and a column list packed into a
 * JSONArray. No reply is requested, and nothing is stored between calls.
 */
package com.finance.skylinef.plugin.plugins

import com.finance.skylinef.plugin.FloatingWindowColumn
import com.finance.skylinef.plugin.FloatingWindowFlavor

import io.flutter.plugin.common.MethodChannel

import org.json.JSONArray

/**
 * Forwards floating-window settings over the delegate's channel. Every call is dropped silently
 * when delegate returns null.
 */
class FloatingWindowPlugin: BasePlugin() {
    private val methodFloatingWindowEnable = "floatingWindowEnable"
    private val methodSetFloatingWindowColumns = "setFloatingWindowColumns"
    private val methodSetFloatingWindowStrokeColor = "setFloatingWindowStrokeColor"
    private val methodSetFloatingWindowSolidColor = "setFloatingWindowSolidColor"
    private val methodSetFloatingWindowLeftTextColor = "setFloatingWindowLeftTextColor"
    private val methodSetFloatingWindowRightTextColor = "setFloatingWindowRightTextColor"
    private val methodUpdateFloatingWindowFlavor = "updateFloatingWindowFlavor"

    fun floatingWindowEnable(enable: Boolean) {
        delegate?.invokeMethod(methodFloatingWindowEnable, enable)
    }

    fun setFloatingWindowColumns(columns: List<FloatingWindowColumn>) {
        // Columns are added with toJsonObject in list order, so array index 0 is columns[0]. An
        // empty list sends an empty JSONArray. The array is built before delegate is checked, so
        // the conversion runs even when the call is then dropped.
        val jsonArray = JSONArray()
        columns.forEach {
            jsonArray.put(it.toJsonObject())
        }
        delegate?.invokeMethod(methodSetFloatingWindowColumns, jsonArray)
    }

    /**
     * Colors are passed as raw Int values, with no conversion or range check here.
     */
    fun setFloatingWindowStrokeColor(color: Int) {
        delegate?.invokeMethod(methodSetFloatingWindowStrokeColor, color)
    }

    fun setFloatingWindowSolidColor(color: Int) {
        delegate?.invokeMethod(methodSetFloatingWindowSolidColor, color)
    }

    fun setFloatingWindowLeftTextColor(color: Int) {
        delegate?.invokeMethod(methodSetFloatingWindowLeftTextColor, color)
    }

    fun setFloatingWindowRightTextColor(color: Int) {
        delegate?.invokeMethod(methodSetFloatingWindowRightTextColor, color)
    }

    fun updateFloatingWindowFlavor(flavor: FloatingWindowFlavor) {
        delegate?.invokeMethod(methodUpdateFloatingWindowFlavor, flavor.toJson())
    }

}
