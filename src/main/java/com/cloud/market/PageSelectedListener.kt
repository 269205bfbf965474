/*
 * A page-change callback whose selection handler takes no action.
 */
package com.cloud.market

import androidx.viewpager2.widget.ViewPager2

class PageSelectedListener : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
    }
}
