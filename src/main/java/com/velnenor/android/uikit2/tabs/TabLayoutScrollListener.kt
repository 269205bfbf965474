package com.velnenor.android.uikit2.tabs

/**
 * Page events in the form of ViewPager's OnPageChangeListener, sent by the pagers and by [TabClickHelper].
 */
interface TabLayoutScrollListener {
    fun onPageScrollStateChanged(state: Int)
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
}
