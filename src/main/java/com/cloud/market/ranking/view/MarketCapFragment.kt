/*
 * Shows a ranked list of tokens ordered by market cap, with pull-to-refresh, load-more, a market
 * selector dialog and sortable column labels. Data comes from the activity-scoped RankingViewModel
 * and is processed by the fragment's own MarketCapViewModel. That view model emits a pair of list
 * and scroll flag, which is rendered into the adapter or the empty view. Sort state lives in the
 * sortType and sortDescending fields and in each label container's string tag. AutoLcpMonitor is
 * hooked into onCreate, onCreateView and lcpEnd to time first content render.
 */
package com.cloud.market.ranking.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.ext.improve
import com.cloud.market.DetailsNavigator
import com.cloud.market.R
import com.cloud.market.databinding.MarketFragmentMarketCapBinding
import com.cloud.market.databinding.MarketListItemMarketCapBinding
import com.cloud.market.ranking.view.dialog.RankingMarketSelectorDialog
import com.cloud.market.ranking.viewmodel.MarketCapViewModel
import com.cloud.market.ranking.viewmodel.RankingViewModel
import app.market.adapter.MarketCapAdapter
import com.misanor.apm.lcp.AutoLcpMonitor

class MarketCapFragment : BaseBindingFragment<MarketFragmentMarketCapBinding>() {
    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle state to be created.
         */
        fun create(): MarketCapFragment {
            return MarketCapFragment()
        }
    }

    private val marketViewModel: MarketCapViewModel by viewModels()
    /**
     * Scoped to the activity, so the refresh, market list and selected market are shared with
     * other fragments of that activity.
     */
    private val sharedViewModel: RankingViewModel by activityViewModels()

    private val adapter by lazy { MarketCapAdapter() }

    /**
     * Created on first use, which is the first marketList emission in initEvent. Its callback
     * posts a market only when its asset differs from the current selection, so picking the same
     * market again does not re-post; a null previous selection always posts.
     */
    private val selectorDialog by lazy {
        RankingMarketSelectorDialog.newInstance {
            val rankingViewModel = sharedViewModel.state
            val previouslySelectedMarket = rankingViewModel.selectedMarket.value
            if (previouslySelectedMarket?.asset != it.asset) {
                rankingViewModel.postSelectedMarket(it)
            }
        }
    }

    // 1 = 24h change, 2 = volume, 3 = price, 4 = market cap
    private var sortType = 4
    /**
     * Paired with sortType; only toggleSortOrder writes it.
     */
    private var sortDescending = true

    private fun refreshData() {
        sharedViewModel.refreshMarketCap()
    }

    private fun loadMoreData() {
        sharedViewModel.loadMoreMarketCap()
    }

    override fun initEvent() {
        // Shadows the property with its state holder, so the observers below read the shared state
        // directly.
        val sharedViewModel = sharedViewModel.state

        sharedViewModel.rankingTokens.observe(this) { rankingTokens ->
            if (isVisibleToUser()) {
                val marketCapTokens = sharedViewModel.marketCapTokens
                marketViewModel.processOrigDataWithMarketCap(
                    marketCapTokens,
                    rankingTokens,
                    false
                )
            }
        }

        sharedViewModel.marketList.observe(this) { marketResponses ->
            selectorDialog.updateMarkets(marketResponses)
        }

        sharedViewModel.selectedMarket.observe(this) { selectedMarketResponse ->
            // Do Nothing
        }

        // Both indicators are checked because the stop signal does not say whether a refresh or a
        // load-more was running.
        sharedViewModel.stopped.observe(this) {
            if (binding.refreshLayout.isInRefreshing()) {
                binding.refreshLayout.finishRefresh()
            }
            if (binding.refreshLayout.isInLoadingMore()) {
                binding.refreshLayout.finishLoadMore()
            }
        }

        // first is the list to show and second asks for a scroll to the top. The scroll runs in
        // the submit callback so it happens after the new list is applied.
        marketViewModel.pairHolder.pair.observe(this) {
            if (it.first.isNotEmpty()) {
                if (binding.emptyView.visibility == View.VISIBLE) {
                    binding.emptyView.visibility = View.GONE
                }
                if (binding.rvList.visibility != View.VISIBLE) {
                    binding.rvList.visibility = View.VISIBLE
                }
                adapter.submitListWithCallback(it.first) {
                    if (it.first.isEmpty().not() && it.second) {
                        binding.rvList.scrollToPosition(0)
                    }
                }
            } else {
                if (binding.emptyView.visibility != View.VISIBLE) {
                    binding.emptyView.visibility = View.VISIBLE
                }
                if (binding.rvList.visibility == View.VISIBLE) {
                    binding.rvList.visibility = View.GONE
                }
            }
            // Runs on every emission, empty or not, so an empty result also ends the LCP
            // measurement.
            lcpEnd()
        }
    }

    override val viewModel: MarketCapViewModel
        get() = marketViewModel

    override fun initView() {
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        binding.refreshLayout.enableRefresh(true)
        binding.refreshLayout.enableLoadMore(true)
        resetAllLabels()
        // sortType already starts at 4, so applySort takes the toggle path and the market cap
        // label moves from default to descending with the down icon.
        highlightSortLabel(4)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        binding.rvList.improve(true)
    }

    private fun setupListeners() {
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadMoreData()
        }

        marketViewModel.pairHolder
        adapter.setOnItemClickListener(object : OnItemClickListener<MarketListItemMarketCapBinding> {
            override fun onItemClick(binding: MarketListItemMarketCapBinding, position: Int) {
                // Reads the item at the clicked position and opens details using its trade pair
                // symbol and type.
                val marketCapToken = adapter.getItem(position)
                DetailsNavigator.navigateToDetails(
                    requireActivity(),
                    marketCapToken.tradePair.symbol,
                    marketCapToken.tradePair.type
                )
            }
        })
    }


    /**
     * The tag holds the label's sort state as "default", "descending" or "ascending". The icon
     * must be the container's second child and an ImageView, or the cast throws.
     */
    private fun resetLabelIcon(container: LinearLayout) {
        container.tag = "default"
        val icon = container.getChildAt(1) as ImageView
        icon.setImageResource(R.drawable.ic_sort_normal)
    }

    private fun resetAllLabels() {
        resetLabelIcon(binding.llLabelPrice)
        resetLabelIcon(binding.llLabelChg24h)
        resetLabelIcon(binding.llLabelCap)
        resetLabelIcon(binding.llLabelVol)
    }

    /**
     * Cycles the label through default to descending to ascending. Example: price is ascending and
     * is tapped again. Price returns to default, sortType becomes 4, and the recursive call moves
     * the market cap label, reset when price was picked, from default to descending. The recursion
     * stops there because the market cap branch never recurses. Any tag that is not recognised is
     * treated like default.
     */
    private fun toggleSortOrder(container: LinearLayout) {
        val icon = container.getChildAt(1) as ImageView
        val currentState = container.tag as? String
        when (currentState) {
            "descending" -> {
                container.tag = "ascending"
                icon.setImageResource(R.drawable.ic_sort_up)
                sortDescending = false
            }

            "ascending" -> {
                // Leaving ascending on any label other than market cap falls back to the market cap sort
                if (container != binding.llLabelCap) {
                    container.tag = "default"
                    icon.setImageResource(R.drawable.ic_sort_normal)
                    sortType = 4
                    toggleSortOrder(binding.llLabelCap)
                } else {
                    container.tag = "descending"
                    icon.setImageResource(R.drawable.ic_sort_down)
                    sortDescending = true
                }
            }

            "default" -> {
                container.tag = "descending"
                icon.setImageResource(R.drawable.ic_sort_down)
                sortDescending = true
            }

            else -> {
                container.tag = "descending"
                icon.setImageResource(R.drawable.ic_sort_down)
                sortDescending = true
            }
        }
    }

    /**
     * Tapping the active label toggles it. Any other label first resets all icons, so it always
     * starts at descending. Example: volume tapped while market cap is active gives sortType 2 and
     * a down arrow on volume.
     */
    private fun applySort(container: LinearLayout, sortingType: Int) {
        if (sortingType == sortType) {
            toggleSortOrder(container)
        } else {
            resetAllLabels()
            sortType = sortingType
            toggleSortOrder(container)
        }
    }

    /**
     * Codes other than 1 to 3 highlight the market cap label, but the code passed in is still what
     * applySort stores.
     */
    private fun highlightSortLabel(sortType: Int) {
        when (sortType) {
            1 -> applySort(binding.llLabelChg24h, sortType)
            2 -> applySort(binding.llLabelVol, sortType)
            3 -> applySort(binding.llLabelPrice, sortType)
            else -> applySort(binding.llLabelCap, sortType)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Each time the page becomes visible it reloads, which fills the gap left by updates
        // skipped while hidden.
        sharedViewModel.refreshMarketCap()
    }

    override fun lcpEnd() {
        super.lcpEnd()
        // Tells the monitor the first meaningful content has been drawn.
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate so monitoring is active for the whole lifecycle. The
        // config names lcpEnd as the method that ends the measurement.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.market.ranking.view.MarketCapFragment\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"RankingMarketCap\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The monitor receives the created view and returns the view the fragment uses.
        return AutoLcpMonitor.onFragmentViewCreated(super.onCreateView(inflater, container, savedInstanceState), this)
    }
}
