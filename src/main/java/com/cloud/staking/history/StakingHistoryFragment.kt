/*
 * Hosts a ViewPager2 of staking history lists under a tab strip, with one page for each entry of
 * the tabs list that a subclass provides. initView sets the pager adapter, which builds a
 * StakingHistoryListFragment from each tab's type, and the mediator labels each tab from its
 * textRes.
 */
package com.cloud.staking.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.staking.databinding.StakingFragmentHistoryBinding
import com.cloud.staking.dto.StakingHistoryTab
import com.google.android.material.tabs.TabLayoutMediator

abstract class StakingHistoryFragment : BaseBindingFragment<StakingFragmentHistoryBinding>() {

    private val viewModelDelegate = viewModels<StakingHistoryViewModel>()
    override val viewModel: StakingHistoryViewModel
        get() = viewModelDelegate.value

    override fun initView() {
        binding.vpContent.adapter = TabPagerAdapter()
        binding.vpContent.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT
        // The two false flags turn off automatic tab rebuilding when the adapter changes and
        // smooth scrolling when a tab is clicked.
        TabLayoutMediator(binding.tabLayout, binding.vpContent, false, false) { tab, position ->
            tab.text = getString(tabs[position].textRes)
        }.attach()
    }

    override fun initEvent() {
    }

    abstract val tabs: List<StakingHistoryTab>

    inner class TabPagerAdapter :
        FragmentStateAdapter(childFragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            return StakingHistoryListFragment.newInstance(tabs[position].type)
        }

        // Ids are plain positions, so a page is identified only by its index within tabs.
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }
}
