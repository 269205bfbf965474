package com.velnenor.android.uikit.tabs

/**
 * The scroll state of a tab row ([host]): the pager's scroll state, and whether a jump over
 * several tabs passes through the tabs in between (skim over).
 */
class TabScrollHelper(private val host: TabComponent) {

    private var skimOver = false
    private var scrollState = 0
    private var currentPosition = 0

    fun setSkimOver(skimOver: Boolean) {
        this.skimOver = skimOver
    }

    fun setScrollState(state: Int) {
        scrollState = state
    }

    fun getCurrentPosition() = currentPosition

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    /** Follows the pager's page. */
    fun updatePosition(position: Int) {
        currentPosition = position
    }
}
