/*
 * Icon size choices; each carries an Int code that is declared var, so it can be changed.
 */
package com.velnenor.android.uikit.emptylayout

/**
 * 页面图标样式
 */
enum class PageIconSize(var size: Int) {
    MEDIUM(0),
    LARGE(1)
}
