/*
 * Gives screen width and height in pixels from the given context's display metrics. Gives the
 * system status and navigation bar heights by looking up framework dimen resources by name through
 * AppUtils' context.
 */
package com.cloud.lib.common.utils

import android.annotation.SuppressLint
import android.content.Context

object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(): Int = systemDimen("status_bar_height")

    @JvmStatic
    fun getNavBarHeight(): Int = systemDimen("navigation_bar_height")

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun systemDimen(name: String): Int {
        val res = AppUtils.getContext().resources
        val id = res.getIdentifier(name, "dimen", "android")
        // getIdentifier returns 0 when the platform has no such resource, and the height is then
        // reported as 0.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
