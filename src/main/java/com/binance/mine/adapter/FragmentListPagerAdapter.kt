/*
 * Pages through a fixed list of lazy fragments: the page count is the list size, and each position
 * returns the same fragment instance held in the list.
 */
package com.binance.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.x.library.base.BaseLazyFragment

class FragmentListPagerAdapter(fm: FragmentManager, private val fragments: List<BaseLazyFragment>) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
