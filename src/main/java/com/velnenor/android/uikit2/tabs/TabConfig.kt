package com.velnenor.android.uikit2.tabs

import android.content.Context

/**
 * Where the tab adapters take the builder of a tab's look (a [KitTab]) from.
 */
object TabConfig {
    @JvmStatic
    fun newBuilder(context: Context): KitTabBuilder = KitTabBuilder(context)

    @JvmStatic
    fun builder(context: Context): KitTabBuilder = KitTabBuilder(context)
}
