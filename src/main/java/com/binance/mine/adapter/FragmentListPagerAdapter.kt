package com.binance.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.f0
import com.x.library.base.BaseLazyFragment

/**
 * Pages are the given fragments in list order; the list size fixes the page count.
 */
class FragmentListPagerAdapter(fm: FragmentManager, private val fragments: List<BaseLazyFragment>) : f0(fm) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
