/*
 * Serves a fixed list of fragments to a pager, one page per entry in list order; list is a public
 * var and can be swapped later.
 */
package com.binance.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.x.library.base.BaseFragment

class GoogleAuthAdapter(fm: FragmentManager, list: List<BaseFragment>) : FragmentPagerAdapter(fm) {

    var list: List<BaseFragment> = list;

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }
}
