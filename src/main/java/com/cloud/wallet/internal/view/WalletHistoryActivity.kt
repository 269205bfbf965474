/*
 * Hosts deposit, withdraw and distribution history pages in a ViewPager2 tied to tabs, and opens
 * on the page chosen by the routed type value. initView builds the adapter, labels the tabs from
 * tabTitles by position, then moves to the starting page. The adapter reads the same historyType
 * when it creates the first two pages.
 */
package com.cloud.wallet.internal.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletActivityHistoryBinding
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/wallets/history")
class WalletHistoryActivity : BaseMidActivity<WalletActivityHistoryBinding>() {
    /**
     * JvmField exposes a plain field for Autowired injection of the type extra; 0 and 1 select
     * deposit, 2 and 3 withdraw, 4 distribution, and any other value keeps page 0.
     */
    @JvmField
    @Autowired(name = "type")
    var historyType = 0

    private val tabTitles by lazy {
        listOf(
            R.string.wallet_tab_deposit,
            R.string.wallet_tab_withdraw,
            R.string.wallet_tab_distribution,
        )
    }

    override fun initEvent() {
        binding.titleBar.setLeftClick {
            finish()
        }
    }

    override fun initView() {
        binding.vpContent.adapter = HistoryPagerAdapter()
        // The default limit creates offscreen pages on demand, so createFragment runs when a page
        // is first reached.
        binding.vpContent.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        // Both flags are false, so tabs are not rebuilt when the adapter changes and tab taps jump
        // without smooth scrolling.
        TabLayoutMediator(binding.tabLayout, binding.vpContent, false, false) { tab, position ->
            tab.text = getString(tabTitles[position])
        }.attach()

        // Runs after attach, so the tab selection follows the page; for example type 3 opens the
        // withdraw page.
        when (historyType) {
            0, 1 -> binding.vpContent.currentItem = 0
            2, 3 -> binding.vpContent.currentItem = 1
            4 -> binding.vpContent.currentItem = 2
        }
    }

    private inner class HistoryPagerAdapter : FragmentStateAdapter(supportFragmentManager, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            // The initial type is passed only to the first matching page, then cleared
            return when (position) {
                0 -> {
                    DepositHistoryFragment.newInstance(historyType).apply {
                        if (historyType == 0 || historyType == 1) {
                            historyType = -1
                        }
                    }
                }

                1 -> {
                    WithdrawHistoryFragment.newInstance(historyType).apply {
                        if (historyType == 2 || historyType == 3) {
                            historyType = -1
                        }
                    }
                }

                2 -> {
                    DistributionHistoryFragment()
                }

                else -> DistributionHistoryFragment()
            }
        }

        /**
         * Must stay equal to the size of tabTitles, which the mediator indexes by position.
         */
        override fun getItemCount(): Int = 3

        /**
         * Ids equal positions, which fits the default containsItem range check, so each page is
         * keyed by its index.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }
}
