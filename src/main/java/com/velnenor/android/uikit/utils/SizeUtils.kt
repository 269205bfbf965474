/*
 * Converts sp to pixels for the context's display and keeps the fractional result, without
 * rounding.
 */
package com.velnenor.android.uikit.utils

import android.content.Context
import android.util.TypedValue

object SizeUtils {
    @JvmStatic
    fun sp2px(context: Context, spValue: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.resources.displayMetrics)
}
