package com.cloud.lib.uikit.ext

import android.view.View

/** Makes the view a square of [sizePx] pixels. */
fun View.setViewSize(sizePx: Int) {
    val params = layoutParams ?: return
    params.width = sizePx
    params.height = sizePx
    layoutParams = params
}

fun View.setIconSize(sizePx: Int) = setViewSize(sizePx)

fun View.setSize(sizePx: Int) = setViewSize(sizePx)
