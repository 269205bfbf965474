/*
 * Backs a ViewPager2 with a fixed list of prebuilt fragments, returning the list entry at each
 * position and the list size as the page count.
 */
package com.cloud.twofa.verify.v1.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, val fragmentList: ArrayList<Fragment>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /** The pages of a screen; a dialog's pages go through its child fragment manager instead. */
    constructor(activity: FragmentActivity, fragmentList: ArrayList<Fragment>) :
        this(activity.supportFragmentManager, activity.lifecycle, fragmentList)

    override fun createFragment(position: Int): Fragment {
        // Hands back the instance already in the list, so the list must hold exactly one fragment
        // per page and keep its order while attached.
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
