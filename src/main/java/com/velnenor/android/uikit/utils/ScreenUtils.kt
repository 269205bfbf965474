/*
 * Converts dp and sp values to pixels with the context's display metrics, and reads the display's
 * width and height in pixels.
 */
package com.velnenor.android.uikit.utils

import android.content.Context
import android.util.TypedValue

object ScreenUtils {

    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun sp2px(context: Context, spValue: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
