/*
 * Shows three about pages in a ViewPager2 linked to a TabLayout, reachable through the
 * "/staking/about" route. The tabs list pairs each title string with a factory lambda. The pager
 * adapter calls the factory to build each page, and the mediator reads each title. Because both
 * index the same list, its order sets both the page order and the tab labels.
 */
package com.cloud.staking.about

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingActivityAboutBinding
import com.cloud.staking.dto.StakingAboutTab
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/staking/about")
class StakingAboutActivity : BaseMidActivity<StakingActivityAboutBinding>() {

    /**
     * Built lazily on first access, which happens in initView through the adapter or the mediator.
     */
    private val tabs by lazy {
        listOf(
            StakingAboutTab(R.string.G) { AboutSimpleEarnFragment() },
            StakingAboutTab(R.string.H) { SourceOfYieldFragment() },
            StakingAboutTab(R.string.I) { TierRateFragment() }
        )
    }

    override fun initView() {
        binding.vpContent.adapter = TabPagerAdapter()
        // -1 equals ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, leaving page retention to
        // RecyclerView caching instead of a fixed count.
        binding.vpContent.offscreenPageLimit = -1
        // autoRefresh false means tabs are not rebuilt when adapter data changes, and smoothScroll
        // false makes tab clicks jump straight to the page.
        TabLayoutMediator(binding.tabLayout, binding.vpContent, false, false) { tab, position ->
            tab.setText(getString(tabs[position].textRes))
        }.attach()
    }

    override fun initEvent() {
        binding.titleBar.setLeftIconClick { finish() }
    }

    inner class TabPagerAdapter : FragmentStateAdapter(supportFragmentManager, lifecycle) {
        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment {
            // Returns a new fragment each call; the adapter may ask again after a page was
            // destroyed.
            return tabs[position].fragment.invoke()
        }

        /**
         * Position-based ids stay valid only while the list is fixed; dynamic tabs would also need
         * a matching containsItem override.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

}
