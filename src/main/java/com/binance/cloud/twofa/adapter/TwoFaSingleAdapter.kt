/*
 * Supplies a ViewPager2 with a caller-built list of fragments, keeping their saved state in the
 * activity's fragment manager and tying it to the activity's lifecycle.
 */
package com.binance.cloud.twofa.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TwoFaSingleAdapter(
    activity: FragmentActivity,
    private val fragmentList: ArrayList<Fragment>
) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    override fun getItemCount(): Int = fragmentList.size
    /**
     * Hands back the list's own instance at that position, so every position must be below
     * fragmentList.size.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
