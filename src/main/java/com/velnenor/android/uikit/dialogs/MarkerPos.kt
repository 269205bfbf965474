/*
 * Six guide dialog positions, above or below at left, center or right, coded 0 to 5.
 */
package com.velnenor.android.uikit.dialogs

/**
 * 指引弹框的位置
 */
enum class MarkerPos(var pos: Int) {
    UP_LEFT(0),
    UP_CENTER(1),
    UP_RIGHT(2),
    DOWN_LEFT(3),
    DOWN_CENTER(4),
    DOWN_RIGHT(5)

}
