package com.cloud.lib.common.ext

import android.content.Context

import androidx.annotation.LayoutRes

import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager

/**
 * Prewarms a layout: inflates it off the main thread with the application's context and theme, so
 * that a later getInflatedView/getInflatedViewSync of the same id takes the cached view. Does
 * nothing until the async inflater is initialised (and enabled) at start.
 */
fun asyncInflate(@LayoutRes layoutId: Int) {
    if (AsyncLayoutInflaterManager.checkCompat()) {
        AsyncLayoutInflaterManager.inflateByAppContext(layoutId)
    }
}

@JvmName("asyncInflateLayout")
fun Int.asyncInflate() = asyncInflate(this)

/**
 * As [asyncInflate], with this context (its theme and configuration) instead of the application's;
 * the view has no parent, so it is never attached to a root.
 */
@Suppress("UNUSED_PARAMETER")
fun Context.asyncInflateContext(@LayoutRes layoutId: Int, attachToRoot: Boolean = false) {
    if (AsyncLayoutInflaterManager.checkCompat()) {
        AsyncLayoutInflaterManager.inflate(this, layoutId)
    }
}
