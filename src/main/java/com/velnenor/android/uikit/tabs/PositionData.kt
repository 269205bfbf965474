package com.velnenor.android.uikit.tabs

/**
 * Where one tab stands in the tab row, in px: the tab's edges and its content's (its text's) edges. Indicators
 * get one a tab ([com.velnenor.android.uikit.tabs.indicators.IIndicator.onPositionDataProvide]).
 */
class PositionData {
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
    var contentLeft = 0
    var contentTop = 0
    var contentRight = 0
    var contentBottom = 0

    fun width() = right - left
}
