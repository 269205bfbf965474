/*
 * Converts density-independent sizes to pixels using the context's display metrics; every Int and
 * Float variant funnels into Float.dp2PxF, and Int results truncate toward zero, so 3 dp at
 * density 1.5 gives 4.5 and then 4.
 */
package com.cloud.lib.common.ext

import android.content.Context
import android.util.TypedValue
import java.math.BigDecimal

fun Int.dp2Px(context: Context): Int = this.dp2PxF(context).toInt()
fun Int.dp2PxF(context: Context): Float = this.toFloat().dp2PxF(context)
/**
 * Compares numeric value and ignores scale, so 1.0 and 1.00 are equal here while BigDecimal.equals
 * would say they differ.
 */
fun BigDecimal.equalsValue(num: BigDecimal) = this.compareTo(num) == 0

fun Float.dp2Px(context: Context): Int {
    return this.dp2PxF(context).toInt()
}

fun Float.dp2PxF(context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics
    )
}
