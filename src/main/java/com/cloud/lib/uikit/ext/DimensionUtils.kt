package com.cloud.lib.uikit.ext

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/**
 * Resource lookups of the kit: dimension resources in pixels, colour resources as colour ints, and
 * dp values in pixels. The kit's callers reach the same lookups under several names.
 */
object DimensionUtils {

    /** A dimension resource in whole pixels. */
    @JvmStatic
    fun toPx(@DimenRes resId: Int, context: Context): Int = context.resources.getDimensionPixelSize(resId)

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes resId: Int, context: Context): Int = toPx(resId, context)

    @JvmStatic
    fun resolveSize(@DimenRes resId: Int, context: Context): Int = toPx(resId, context)

    @JvmStatic
    fun resolveSpacing(@DimenRes resId: Int, context: Context): Int = toPx(resId, context)

    /** A dimension resource in (fractional) pixels. */
    @JvmStatic
    fun getDimension(@DimenRes resId: Int, context: Context): Float = context.resources.getDimension(resId)

    @JvmStatic
    fun dimension(@DimenRes resId: Int, context: Context): Float = getDimension(resId, context)

    /** A colour resource as a colour int, resolved against the context's theme. */
    @JvmStatic
    fun getColor(@ColorRes resId: Int, context: Context): Int = ContextCompat.getColor(context, resId)

    @JvmStatic
    fun resolveColor(@ColorRes resId: Int, context: Context): Int = getColor(resId, context)

    @JvmStatic
    fun color(@ColorRes resId: Int, context: Context): Int = getColor(resId, context)

    /** dp in pixels, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(dp: Number, context: Context? = null): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return Math.round(dp.toFloat() * density)
    }

    /** A height saved in pixels (as the chart settings keep it) in dp, as the chart's height block gives it. */
    @JvmStatic
    fun convertHeight(px: Int): Float = px / Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun getTypeface(context: Context): Typeface = Typeface.DEFAULT

    @JvmStatic
    fun placeholderTypeface(context: Context): Typeface = Typeface.DEFAULT

    @JvmStatic
    fun labelTypeface(context: Context): Typeface = Typeface.DEFAULT_BOLD
}
