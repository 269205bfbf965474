/*
 * Page-change listener that can be bound to a ViewPager or ViewPager2 and refreshed when its data
 * changes.
 */
package com.velnenor.android.uikit.tabs

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

interface IPagerNavigator : PageChangeListener {
    fun setupWithViewPager(viewPager: ViewPager)
    fun setupWithViewPager(viewPager2: ViewPager2)
    fun notifyDataSetChanged()
}
