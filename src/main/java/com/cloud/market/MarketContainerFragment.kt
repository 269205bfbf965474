/*
 * Hosts the market screen: a search bar, a feedback button and a ViewPager2 of market tabs linked
 * to a tab layout. On the first resume, the activity-scoped view model loads the tabs. Each
 * non-empty emission of the tab list then installs a new adapter and titles and selects page 0. An
 * event bus channel can later ask for a tab index, which is applied after a short delay. On pause
 * and resume, the current page is found by ViewPager2's "f" plus item id tag and its tab
 * visibility flag is set.
 */
package com.cloud.market

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.navigation2.NavigatorLocator
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.PageEvent
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.widget.tablayout.CloudTabLayoutAdapter3
import com.cloud.lib.common.widget.tablayout.init
import com.cloud.market.databinding.MarketContainerFragmentBinding
import com.cloud.market.viewmodel.MarketContainerViewModel

class MarketContainerFragment : BaseBindingFragment<MarketContainerFragmentBinding>() {

    companion object {
        fun newInstance(): MarketContainerFragment {
            return MarketContainerFragment()
        }
    }

    /**
     * Scoped to the host activity, so the tab list is shared with other fragments of that
     * activity.
     */
    override val viewModel: MarketContainerViewModel by activityViewModels()
    /**
     * Lets initTabs run only on this instance's first onResume.
     */
    private var isFirst: Boolean = true

    override fun getLayoutId(): Int = R.layout.market_container_fragment

    override fun initEvent() {
        // An empty list is ignored and leaves the previous adapter in place; any other emission
        // rebuilds every page.
        viewModel.tabs.observe(this) {
            if (it.isNotEmpty()) {
                binding.vpContent.adapter = TabPagerAdapter()
                binding.vpContent.isSaveEnabled = false
                // Titles are read from getTabList(), not from the emitted value, so both are
                // assumed to hold the same tabs.
                val titles = viewModel.getTabList().map { tab -> tab.name }.toMutableList()
                binding.tabLayout.init(
                    titles,
                    binding.vpContent,
                    0,
                    CloudTabLayoutAdapter3(titles)
                )
                binding.tabLayout.setBaseLineVisible(true)
                binding.vpContent.currentItem = 0
            }
        }
        binding.searchBar.setOnClickListener {
            Router.path("/home/search").navigation(requireContext())
        }
        binding.vpContent.registerOnPageChangeCallback(PageSelectedListener())
        binding.ivFeedback.click {
            NavigatorLocator.findNavigator(requireContext())?.navigateToFeedback(
                requireActivity(),
                5
            )
        }

        // Null payloads are dropped; only a concrete index is scheduled.
        EventBus.with<Int>("change_to_market").observeInLifecycle(viewLifecycleOwner) {
            if (it != null) {
                scheduleTabSelect(it)
            }
        }
    }

    private fun scheduleTabSelect(index: Int) {
        // Valid indexes run from 0 to size minus 1; with 4 tabs, index 4 is rejected, and an empty
        // list rejects every index.
        if (isAdded && index >= 0 && index <= viewModel.getTabList().size - 1) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // The fragment may detach during the 200 ms wait, so isAdded is checked again.
                    if (!isAdded) return@postDelayed
                    try {
                        binding.vpContent.currentItem = index
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                200
            )
        }
    }

    override fun initView() {
        val page = PageEvent(
            "enter_market_mobile_page",
            "enter_market_mobile_page"
        )
        // The lite-mode flag defaults to false when nothing is stored.
        page.properties.put("isLite", LocalStore.getInstance()
            .getBoolean("store_cloud_last_home_mode_is_lite", false))
        SensorsDataMonitor.trackEvent(page)
    }

    override fun onPause() {
        super.onPause()
        // getItemId returns the position, so the page at position 2 carries the tag "f2"; pages of
        // other types are skipped by the safe cast.
        try {
            (childFragmentManager.findFragmentByTag(
                "f${binding.vpContent.currentItem}"
            ) as? MarketFragment)?.let {
                if (!it.isDetached) {
                    it.setTabVisible(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            // This runs before the lookup below, so on the first resume the pager may have no
            // adapter yet and the lookup can find nothing.
            viewModel.initTabs(requireContext())
            isFirst = false
        }
        try {
            (childFragmentManager.findFragmentByTag(
                "f${binding.vpContent.currentItem}"
            ) as? MarketFragment)?.let {
                if (!it.isDetached) {
                    it.setTabVisible(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class TabPagerAdapter : FragmentStateAdapter(childFragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            // A blank Fragment fills any position while the list is empty.
            if (viewModel.getTabList().isEmpty()) return Fragment()
            // Position 0 is always the favorites page, whatever its tab name.
            if (position == 0) return MarketFavoriteFragment.create()
            // The holdings page is chosen by matching the tab name against the localized string.
            return if (viewModel.getTabList()[position].name == getString(com.cloud.market.R.string.market_holdings)) {
                MarketHoldingsFragment.newInstance(viewModel.getTabList()[position], this@MarketContainerFragment)
            } else {
                MarketFragment.newInstance(viewModel.getTabList()[position], this@MarketContainerFragment)
            }
        }

        override fun getItemCount(): Int {
            // The count comes from the LiveData value, or 0 when it is null.
            return viewModel.tabs.value?.size ?: 0
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }
}
