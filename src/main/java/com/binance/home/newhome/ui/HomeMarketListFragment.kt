/*
 * Shows one home-page market ranking, of the type passed in at creation, as a list whose height is
 * sized to its rows. The adapter gets rows from the per-fragment HomeMarketListViewModel, which is
 * built from the activity-scoped HomeViewModel. That shared model holds the filter list, the page
 * title and the rankPair height report, so sibling fragments see the same filter state. initEvent
 * must set marketType before the lazy adapter is first touched, and the first load comes from
 * refresh() launched in initView. Auto-refresh runs only while the fragment is resumed.
 */
package com.binance.home.newhome.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.binance.home.R
import com.binance.home.databinding.FragmentHomeMarketListBinding
import com.binance.home.newhome.adapter.MarketTradePairAdapter
import market.MarketListType as HomeMarketType
import com.binance.home.newhome.viewmodel.HomeMarketListViewModel
import com.binance.home.newhome.viewmodel.HomeViewModel
import com.binance.home.newhome.widget.HomeMarketFilterDialog
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrHomeTracker
import com.cloud.market.api.data.RankingArgument
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.market.getMarketNavigator
import app.route.RouteNavigator
import app.ui.ext.hide
import app.ui.ext.show

class HomeMarketListFragment :
    BaseBindingFragment<FragmentHomeMarketListBinding>() {
    companion object {
        /**
         * The type goes into the arguments bundle under "arg1" so it survives fragment
         * re-creation; initEvent reads it back from the same key.
         */
        fun newInstance(type: HomeMarketType): HomeMarketListFragment {
            val fragment = HomeMarketListFragment()
            val bundle = Bundle()
            bundle.putSerializable("arg1", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The factory gets the activity-scoped HomeViewModel. That view model is only resolved when
     * marketListViewModel is first used, which is after the fragment is attached.
     */
    private val marketListViewModel: HomeMarketListViewModel by viewModels {
        HomeMarketListViewModel.HomeMarketListViewModelFactory(
            filterViewModel
        )
    }
    private val filterViewModel: HomeViewModel by activityViewModels()
    private val filterDialog by lazy {
        HomeMarketFilterDialog()
    }
    /**
     * Built on first access, so it captures whatever marketType holds at that moment; initEvent
     * assigns marketType before any code that reads adapter.
     */
    private val adapter: MarketTradePairAdapter by lazy {
        MarketTradePairAdapter(
            viewModel.marketType,
            viewModel.favoriteSymbols,
        )
    }

    /**
     * Inflated with no parent so it can be handed to the adapter as a footer in initView; its
     * tvViewMore click is wired in initEvent.
     */
    private val viewMoreLayout: View by lazy {
        LayoutInflater.from(requireContext()).inflate(R.layout.home_market_view_more, null)
    }

    /**
     * Fixed height is rows times item height plus one list offset, e.g. 5 rows at 60px with a 20px
     * offset gives 320px. With zero rows it falls back to WRAP_CONTENT so the empty view can size
     * itself.
     */
    private fun applyListHeight(rv: RecyclerView, dataCount: Int) {
        rv.updateLayoutParams<ViewGroup.LayoutParams> {
            if (dataCount > 0) {
                height =
                    (dataCount * requireContext().getDimenPxRes(R.dimen.home_market_item_height)) + requireContext().getDimenPxRes(
                        R.dimen.home_market_list_offset
                    )
            } else height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }


    /**
     * Runs on the next message-loop turn so the diff result is already bound. It then reports the
     * full content height to the shared view model as (type position, measured height).
     */
    private fun postListHeight(rv: RecyclerView, dataCount: Int) {
        view?.let { view ->
            view.post {
                try {

                    // The post can run after the fragment is detached, and requireContext() in
                    // applyListHeight would throw then.
                    if (!this@HomeMarketListFragment.isAdded) return@post
                    // 先调整列表高度，再测量根布局
                    applyListHeight(
                        rv,
                        dataCount
                    )

                    // Re-measuring the root with exact width and unspecified height gives its
                    // natural height with the new list height included, not the height clipped by
                    // the current layout.
                    view.apply {
                        val wSpec = View.MeasureSpec.makeMeasureSpec(
                            width,
                            View.MeasureSpec.EXACTLY
                        )
                        val hSpec = View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )

                        measure(wSpec, hSpec)
                        // A null marketType throws here and is swallowed by the catch below, so no
                        // height is published in that case.
                        filterViewModel.rankPair.value =
                            Pair(
                                viewModel.marketType!!.position,
                                view.measuredHeight
                            )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    override val viewModel: HomeMarketListViewModel
        get() = marketListViewModel

    /**
     * Only GAINERS, LOSERS and VOL take their first column title from the shared filter title and
     * show the drop-down arrow. The title click handler relies on that arrow's visibility to
     * decide whether the filter opens. Any other type, such as FAVORITE, leaves the titles
     * untouched.
     */
    private fun updateTitle() {
        when (viewModel.marketType) {
            HomeMarketType.HOT -> {
                binding.includeTitle.tvTitle1.text = getString(R.string.home_market_title1)
                binding.includeTitle.tvTitle2.text = getString(R.string.home_market_title2)
                binding.includeTitle.tvTitle3.text = getString(R.string.home_market_title3)
                binding.includeTitle.ivDropDown.hide()
            }

            HomeMarketType.GAINERS -> {
                binding.includeTitle.tvTitle1.text =
                    HomeMarketFilterDialog.getDisplayTitle(filterViewModel.pageTitle)
                binding.includeTitle.tvTitle2.text = getString(R.string.home_market_title2)
                binding.includeTitle.tvTitle3.text = getString(R.string.home_market_title3)
                binding.includeTitle.ivDropDown.show()
            }

            HomeMarketType.LOSERS -> {
                binding.includeTitle.tvTitle1.text =
                    HomeMarketFilterDialog.getDisplayTitle(filterViewModel.pageTitle)
                binding.includeTitle.tvTitle2.text = getString(R.string.home_market_title2)
                binding.includeTitle.tvTitle3.text = getString(R.string.home_market_title3)
                binding.includeTitle.ivDropDown.show()
            }

            HomeMarketType.NEWLISTINGS -> {
                binding.includeTitle.tvTitle1.text = getString(R.string.home_market_title1_new_listings)
                binding.includeTitle.tvTitle2.text = getString(R.string.home_market_title2)
                binding.includeTitle.tvTitle3.text = getString(R.string.home_market_title3)
                binding.includeTitle.ivDropDown.hide()
            }

            HomeMarketType.VOL -> {
                binding.includeTitle.tvTitle1.text =
                    HomeMarketFilterDialog.getDisplayTitle(filterViewModel.pageTitle)
                binding.includeTitle.tvTitle2.text = getString(R.string.home_market_title2)
                binding.includeTitle.tvTitle3.text = getString(R.string.home_market_title3_vol)
                binding.includeTitle.ivDropDown.show()
            }

            HomeMarketType.MARKET_CAP -> {
                binding.includeTitle.tvTitle1.text = getString(R.string.home_market_title1)
                binding.includeTitle.tvTitle2.text = getString(R.string.home_market_title2_market_cap)
                binding.includeTitle.tvTitle3.text = getString(R.string.home_market_title3_market_cap)
                binding.includeTitle.ivDropDown.hide()
            }

            else -> {

            }
        }
    }

    override fun initEvent() {
        // The cast is to a non-null type, so a fragment created without the "arg1" argument fails
        // here.
        viewModel.marketType = arguments?.getSerializable("arg1") as HomeMarketType
        viewModel.tradePairs.observe(this) {
            // The callback runs after the diff is applied; sortIndex holds the last row count
            // measured, so the height is recomputed only when the count changes, e.g. 10 rows to
            // 8.
            adapter.setDiffNewData(it.toMutableList()) {
                if (viewModel.sortIndex != it.size) {
                    postListHeight(binding.rvMarketList, it.size)
                    viewModel.sortIndex = it.size
                }
            }
            filterViewModel.loginStateLiveData.value = true
        }
        // Rows open the detail route by symbol; only positions 2 to 5 send a tracking event, and
        // other positions send none.
        adapter.setOnItemClickListener { _, _, position ->
            val tradePair = adapter.data[position]
            RouteNavigator.build("/home/quotation/detailsplatform")
                .withString("symbol", tradePair.symbol).navigation(requireActivity())

            when (viewModel.marketType?.position) {
                2 -> {
                    TrHomeTracker.trackHomeNewListingItemClick()
                }
                3 -> {
                    TrHomeTracker.trackHomeGainersItemClick()
                }
                4 -> {
                    TrHomeTracker.trackHomeLosersItemClick()
                }
                5 -> {
                    TrHomeTracker.trackHome24VolItemClick()
                }
            }
        }

        binding.includeTitle.lnlyTitle1.clickWithTrigger {
            // A GONE arrow means this type has no filter, so the title tap does nothing.
            if (binding.includeTitle.ivDropDown.visibility == View.GONE) return@clickWithTrigger
            if (filterViewModel.marketFilters.isNullOrEmpty()) {
                requireActivity().showToast(getString(R.string.home_market_filter_empty))
                return@clickWithTrigger
            }
            // The dialog is configured once, while its filters are still empty. Later taps reuse
            // that setup, so selectedFilter keeps the page title from the first open.
            if (filterDialog.filters.isNullOrEmpty()) {
                filterDialog.filters = filterViewModel.marketFilters
                filterDialog.selectedFilter = filterViewModel.pageTitle
                // A pick updates the visible title directly and reloads through the view model.
                // onResume compares that text with the shared page title.
                filterDialog.onFilterSelected = { asset, name ->
                    binding.includeTitle.tvTitle1.text = name
                    viewModel.applyFilter(asset)
                }
            }
            filterDialog.showDialog(childFragmentManager, "HomeMarketFilterDialog")
        }


        viewMoreLayout.findViewById<TextView>(R.id.tvViewMore).clickWithTrigger {
            // Maps the type position to the ranking page key; an unknown position sends an empty
            // string, and a null navigator makes the tap a no-op.
            val rankType = when (viewModel.marketType?.position) {
                1 -> {
                    "Hot"
                }
                2 -> {
                    "Gainers"
                }
                3-> {
                    "Losers"
                }
                4 -> {
                    "NewListings"
                }
                5 -> {
                    "24hVol"
                }
                6->{
                "MarketCap"
                }
                else -> {
                    ""
                }
            }

            getMarketNavigator(requireContext())?.navigateToRanking(requireActivity(),
                RankingArgument(rankType, filterViewModel.pageTitle))

        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.rvMarketList.run {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            improve(true)
        }


        binding.rvMarketList.adapter = adapter
        adapter.apply {
            // Removing first keeps a repeated initView on the same adapter from stacking a second
            // footer.
            removeAllFooterView()
            addFooterView(viewMoreLayout)
            setEmptyView(R.layout.home_market_empty)
        }
        // lifecycleScope cancels this if the fragment is destroyed during the wait. HOT loads at
        // once, while every other type waits 1000 ms before its first refresh.
        lifecycleScope.launch {
            if (viewModel.marketType != HomeMarketType.HOT) delay(1000)
            refresh()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        when (hidden) {
            false -> {
                // Only the FAVORITE list reloads when shown again; other types rely on
                // auto-refresh.
                if (viewModel.marketType == HomeMarketType.FAVORITE) {
                    viewModel.refreshList()
                }
            }

            true -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the view model's periodic reload stops while the fragment is not
        // in front.
        viewModel.autoRefreshEnabled = false
    }
    override fun onResume() {
        super.onResume()
        viewModel.autoRefreshEnabled = true
        // For filterable types, a title that no longer matches the shared page title means the
        // filter changed while this fragment was paused. Such a change can come from another
        // fragment on the same activity, so the title and list are reloaded.
        if ((viewModel.marketType == HomeMarketType.GAINERS || viewModel.marketType == HomeMarketType.LOSERS || viewModel.marketType == HomeMarketType.VOL) && binding.includeTitle.tvTitle1.text != HomeMarketFilterDialog.getDisplayTitle(
                filterViewModel.pageTitle
            )
        ) {
            refresh()
        }
    }

    /**
     * updateTitle runs first so the header reflects the current filter before refreshList fetches
     * rows.
     */
    override fun refresh() {
        updateTitle()
        viewModel.refreshList()
    }
}
