package indicator

import com.velnenor.android.uikit2.tabs.TabBounds

/**
 * The indicator of a tab row: it follows the pager's scrolling and selection, and takes the tabs'
 * bounds once the row is laid out.
 */
interface TabIndicator {
    fun updateTabBounds(dataList: List<TabBounds>)

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)
}
