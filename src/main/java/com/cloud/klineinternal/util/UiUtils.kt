/*
 * Small UI helpers for density conversion, color parsing and formatted string resources.
 */
package com.cloud.klineinternal.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue

val Int.dp: Int
    get() {
        val metrics = Resources.getSystem().displayMetrics
        // Uses system display metrics and truncates: at density 1.5, 3.dp gives 4.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), metrics).toInt()
    }

fun parseColor(colorString: String): Int {
    return try {
        Color.parseColor(colorString)
    } catch (e: Exception) {
        // Invalid color strings give transparent instead of throwing.
        Color.TRANSPARENT
    }
}

fun Context.getStringWithArgs(input: Int, vararg args: String): String {
    return this.resources.getString(input, *args)
}
