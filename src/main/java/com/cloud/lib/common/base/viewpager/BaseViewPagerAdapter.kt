package com.cloud.lib.common.base.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A ViewPager2 adapter over a fixed list of fragments, one page each, in the list's order.
 */
open class BaseViewPagerAdapter(
    activity: FragmentActivity,
    private val fragmentList: List<Fragment>,
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
