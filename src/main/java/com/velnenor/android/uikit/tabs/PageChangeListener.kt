package com.velnenor.android.uikit.tabs

/**
 * The pager's events as a tab row follows them (the same three calls as ViewPager's listener).
 */
interface PageChangeListener {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)
}

/** The names the tab rows and their animators give [PageChangeListener]. */
typealias OnPageChangeListener = PageChangeListener
typealias TabPageChangeListener = PageChangeListener
typealias PageScrollListener = PageChangeListener
