package com.velnenor.android.uikit.tabs

/**
 * A tab chosen without a pager: hands the selection to the tab row ([listener]) as the pager's
 * page-selected call.
 */
class TabClickHelper(private val listener: PageScrollListener) {

    private var selectedIndex = 0

    fun select(index: Int, smoothScroll: Boolean, force: Boolean) {
        // Selecting the current index again does nothing unless force is set.
        if (selectedIndex == index && !force) {
            return
        }
        selectedIndex = index
        listener.onPageSelected(index)
    }
}
