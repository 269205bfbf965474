/*
 * Feeds a ViewPager2 from a fragment list that the caller assigns, serving each page by its index.
 */
package com.cloud.staking.main.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * Must be assigned before the pager asks for a count or a page, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentList: List<Fragment>

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Ids equal positions, which matches the base adapter's default containsItem check of ids
     * within the item range.
     */
    override fun getItemId(position: Int) = position.toLong()
}
