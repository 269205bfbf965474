package com.velnenor.android.uikit2.tabs

/**
 * Edges of a tab view and of its content (its text) in the tab container's coordinates, in px.
 */
class TabBounds {
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
    var contentLeft = 0
    var contentTop = 0
    var contentRight = 0
    var contentBottom = 0

    fun centerX() = (left + right) / 2
}
