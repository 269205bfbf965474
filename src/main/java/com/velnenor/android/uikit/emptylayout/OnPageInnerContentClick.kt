/*
 * Single-method functional interface, so callers can pass a lambda as the onClick handler.
 */
package com.velnenor.android.uikit.emptylayout

/**
 * 页面内容点击事件回调接口
 */
fun interface OnPageInnerContentClick {
    fun onClick()
}
