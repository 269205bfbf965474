package com.cloud.lib.common.widget.tablayout

import androidx.viewpager2.widget.ViewPager2
import com.velnenor.android.uikit2.tabs.KitTabLayout

/**
 * Shows [titles] as tabs through [adapter], follows and drives [viewPager2], and selects
 * [selectedIndex].
 */
fun KitTabLayout.init(titles: List<String>, viewPager2: ViewPager2, selectedIndex: Int, adapter: KitTabLayout.TabAdapter) {
    this.adapter = adapter
    setupWithViewPager(viewPager2)
    if (selectedIndex in titles.indices) setCurrentItem(selectedIndex)
}
