package com.velnenor.android.uikit2.tabs.indicators

import com.velnenor.android.uikit2.tabs.TabBounds
import com.velnenor.android.uikit2.tabs.TabLayoutScrollListener

/**
 * What KitTabLayout shows under (or over) its tabs: it gets the tabs' bounds after each layout
 * and follows the page events.
 */
interface TabIndicator : TabLayoutScrollListener {
    fun updateTabBounds(dataList: List<TabBounds>)
}
