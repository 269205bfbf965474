/*
 * Drives a referral screen with two tabs: a referral-link page first, then a my-referrals page,
 * each shown in a ViewPager under a tab layout. The title bar's left button closes the activity
 * when checkClick allows it. The adapter is an inner class, so it reads the fragment list held by
 * the view model.
 */
package com.binance.mine.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.R
import com.binance.mine.databinding.ActivityReferralBinding
import com.binance.mine.fragment.MyReferralFragment
import com.binance.mine.fragment.ReferralLinkFragment

class ReferralViewModel(private val view: BaseAppActivity<*>, private val mBinding: ActivityReferralBinding) : BaseAppViewModel(view, mBinding) {

    /**
     * Order sets the tab positions: index 0 is the referral-link fragment and index 1 is the
     * my-referrals fragment.
     */
    private var fragments: ArrayList<BaseAppFragment<*>>

    init {
        fragments = ArrayList()
        fragments.add(ReferralLinkFragment())
        fragments.add(MyReferralFragment())
        initEvent()
        setViewData()
    }


    private fun initEvent() {
        mBinding.titleBar.setLeftOnClickListener {
            if (checkClick()) {
                view.finish()
            }
        }
        mBinding.tabLayout.setupWithViewPager(mBinding.vpContent)
    }

    private fun setViewData() {
        mBinding.vpContent.adapter = MyPagerAdapter(view.supportFragmentManager)
    }

    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * getPageTitle indexes this array by the same position as the fragments, so it needs at
         * least as many entries as there are fragments.
         */
        private val titles: Array<String> = view.resources.getStringArray(R.array.referral_tab_titles)


        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            // Returns the instances built in init rather than making new ones.
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

}
