/*
 * Hosts two OCBS history lists, built with types 1 and 2, in a view pager that is linked to a tab
 * layout. The fragments are created once when this object is built. initEvent then connects the
 * back button, the tabs and the pager adapter, and selects the starting page from the type it is
 * passed.
 */
package com.binance.home.ocbs.modle

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.ActivityOcbsHistoryBinding
import com.binance.home.ocbs.fragment.OcbsHistoryListFragment
import com.x.library.base.BaseFragmentActivity

class OcbsHistoryViewModel(private val view: BaseAppActivity<*>, private val mBinding: ActivityOcbsHistoryBinding) : BaseAppViewModel(view as BaseFragmentActivity, mBinding as ViewDataBinding) {

    /**
     * Index 0 holds the type 1 list and index 1 holds the type 2 list, so a page index is one less
     * than its list type.
     */
    private val fragments: ArrayList<BaseAppFragment<*>> = ArrayList()

    init {
        fragments.add(OcbsHistoryListFragment(1))
        fragments.add(OcbsHistoryListFragment(2))
    }

    fun initEvent( type: Int?) {
        // The activity closes only when checkClick() returns true.
        mBinding!!.titleBar.setLeftOnClickListener( { if (checkClick()) {
            view!!.finish()
        }})
        mBinding!!.tabLayout.setupWithViewPager(mBinding!!.ivpContent)
        // The item is set once the adapter is attached. type must not be null, because the !!
        // fails on null.
        mBinding!!.ivpContent.adapter = MyPagerAdapter(view!!.supportFragmentManager)
        // type is used as a page index, so 0 or 1 are the valid values.
        mBinding!!.ivpContent.currentItem = type!!
    }

    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments!![position]
        }

        override fun getCount(): Int {
            return fragments!!.size
        }

        /**
         * Titles are read by page position, so the array needs at least as many entries as there
         * are fragments, or getPageTitle goes out of bounds.
         */
        private val titles: Array<String> = view!!.resources.getStringArray(R.array.ocbs_tab_titles)

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

}
