/*
 * ViewPager2 adapter with one page per TabPageBean that names a fragment class. It creates each
 * fragment through the child FragmentManager's fragmentFactory and attaches the page's args. Item
 * ids come from each tag's hashCode, and containsItem and getItemId must agree so that saved
 * fragments match their pages.
 */
package com.cloud.klineinternal.info

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

class InfoTabPagerAdapter(fragment: Fragment, pageList: List<TabPageBean>) :
    FragmentStateAdapter(fragment) {

    /**
     * The filter removes null or empty class names, so every position indexes the filtered list
     * and the !! at 264 cannot fail.
     */
    private var pages: List<TabPageBean> = pageList.filter {
        it.fragmentClazzName?.isNotEmpty() == true
    }

    private val fragmentManager: FragmentManager = fragment.childFragmentManager

    override fun containsItem(itemId: Long): Boolean {
        // Two tags with the same hashCode would map to one id and be treated as the same page.
        return pages.any { it.tag.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val page = pages[position]

        return fragmentManager.fragmentFactory.instantiate(
            InfoTabPagerAdapter::class.java.classLoader!!,
            page.fragmentClazzName!!
        ).apply {
            arguments = page.args
        }
    }

    override fun getItemCount() = pages.size

    override fun getItemId(position: Int): Long {
        // Positions past the end return NO_ID instead of throwing an index error.
        if (position >= itemCount) {
            return RecyclerView.NO_ID
        }
        return pages[position].tag.hashCode().toLong()
    }
}
