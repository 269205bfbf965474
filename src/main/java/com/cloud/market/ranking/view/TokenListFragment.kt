/*
 * Shows one ranking tab's token list, picking the tab from the "tabType" argument. Raw tokens,
 * market lists and the selected market come from the activity-scoped RankingViewModel state, which
 * all tabs share. The fragment hands the tokens and the selected asset to its own
 * TokenListViewModel, whose list LiveData fills the adapter or shows the empty view.
 * Pull-to-refresh asks the shared view model to reload this tab's source, and the shared stopped
 * event ends the spinner. Market-sort tabs also get a lazily built market selector, and a market
 * change reprocesses the current tokens.
 */
package com.cloud.market.ranking.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.market.adapter.RankingTokenAdapter
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.improve
import com.cloud.market.MarketRouter
import com.cloud.market.R
import com.cloud.market.databinding.MarketFragmentTokenListBinding
import com.cloud.market.databinding.MarketListItemTokenBinding
import com.cloud.market.ranking.model.data.RankingToken
import com.cloud.market.ranking.model.response.RankingMarketResponse
import com.cloud.market.ranking.view.dialog.RankingMarketSelectorDialog
import com.cloud.market.ranking.viewmodel.RankingViewModel
import com.cloud.market.ranking.viewmodel.TokenListViewModel
import com.misanor.apm.lcp.AutoLcpMonitor
import androidx.recyclerview.widget.LinearLayoutManager

class TokenListFragment : BaseBindingFragment<MarketFragmentTokenListBinding>() {

    companion object {

        /**
         * The tab type is stored under the same "tabType" key that tabType reads, so a recreated
         * fragment gets it back from its arguments.
         */
        fun newInstance(fragmentType: String): TokenListFragment {
            return TokenListFragment().apply {
                arguments = bundleOf("tabType" to fragmentType)
            }
        }
    }

    /**
     * Scoped to this fragment, so each tab keeps its own processed list while rankingViewModel is
     * shared by every tab in the activity.
     */
    override val viewModel: TokenListViewModel by viewModels()

    private val rankingViewModel: RankingViewModel by activityViewModels()

    private lateinit var tokenAdapter: RankingTokenAdapter

    /**
     * Kept in the arguments so a recreated fragment keeps its tab; defaults to "Hot" when the
     * fragment is built without newInstance. The value must match the string literals used in the
     * when blocks.
     */
    private val tabType: String get() = arguments?.getString("tabType") ?: "Hot"

    /**
     * 市场选择弹框（懒加载）
     */
    private val marketSelectorDialog by lazy {
        // The callback runs when the user picks a market. Skipping an unchanged asset avoids a new
        // selectedMarket emission, which would reprocess the list and ask for a scroll to the top.
        RankingMarketSelectorDialog.newInstance { selectedMarket ->
            val state = rankingViewModel.state
            // 仅在选中了不同的市场时更新选中市场
            if (state.selectedMarket.value?.asset != selectedMarket.asset) {
                state.postSelectedMarket(selectedMarket)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers this fragment with AutoLcpMonitor before the base class's onCreate work runs.
        AutoLcpMonitor.onCreate(this, "{\"enable\":true,\"name\":\"com.cloud.market.ranking.view.TokenListFragment\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"RankingTokenList\"}")
        super.onCreate(savedInstanceState)
    }

    override fun lcpEnd() {
        super.lcpEnd()
        // The list observer calls this after every emission, empty or not, so the monitor is
        // updated each time the list settles.
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val originalView = super.onCreateView(inflater, container, savedInstanceState)
        // The view returned here is whatever AutoLcpMonitor gives back for the base class's view.
        return AutoLcpMonitor.onFragmentViewCreated(originalView, this)
    }

    override fun initView() {
        setupViews()
        setupListeners()
    }

    override fun onVisible() {
        super.onVisible()
        // The rankingTokens observer ignores emissions while this tab is hidden, so republishing
        // on becoming visible lets the tab catch up with data that arrived while another tab was
        // shown.
        rankingViewModel.republishRankingTokens()
    }

    private fun setupViews() {
        // 初始化label文字
        updateLabels()

        val binding = binding
        // 配置刷新控件
        binding.refreshLayout.enableRefresh(true)
        // Only pull-to-refresh is enabled, because the whole list comes from the shared state and
        // there is no paging here.
        binding.refreshLayout.enableLoadMore(false)

        tokenAdapter = RankingTokenAdapter(tabType)

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = tokenAdapter
        binding.rvList.improve(true)
    }

    private fun setupListeners() {
        val binding = binding
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            refreshCurrentTab()
        }

        // 市场选择器点击
        if (viewModel.isMarketSortType(tabType)) {

            // Only market-sort tabs make label 1 clickable; other tabs never open the selector.
            binding.llLabel1.clickWithTrigger {
                showMarketSelector()
            }
        }

        // 代币点击
        tokenAdapter.setOnItemClickListener(object :
            OnItemClickListener<MarketListItemTokenBinding> {

            override fun onItemClick(binding: MarketListItemTokenBinding, position: Int) {
                // The cast assumes every adapter item is a RankingToken.
                val token = tokenAdapter.getItem(position) as RankingToken
                MarketRouter.openTradePair(requireActivity(), token.tradePair.symbol, token.tradePair.type)
            }

        })
    }

    override fun initEvent() {
        val state = rankingViewModel.state
        // 观察代币列表
        state.rankingTokens.observe(this) { rankingTokens ->
            if (!isVisibleToUser()) return@observe

            // Hot and NewListings need extra inputs from the shared state, and these are set
            // before processOriginalData so that it can use them.
            if (tabType == "Hot") {
                viewModel.setHotTokens(state.hotTokens)
            }
            if (tabType == "NewListings") {
                viewModel.setTradingPairs(state.tradePairs)
            }

            // A missing market becomes an empty asset. The final flag is false here and true in
            // the market observer, and the list observer scrolls to the top only when an
            // emission's second value is true.
            viewModel.processOriginalData(
                rankingTokens,
                tabType,
                state.selectedMarket.value?.asset ?: "",
                false
            )
        }
        // 观察市场列表（用于更新对话框数据）
        state.marketList.observe(this) { marketList ->
            if (viewModel.isMarketSortType(tabType)) {
                // 更新市场列表
                marketSelectorDialog.updateMarkets(marketList)
            }
        }
        // 观察 selectedMarket（用于更新UI显示）
        state.selectedMarket.observe(this) { market ->
            if (viewModel.isMarketSortType(tabType)) {
                // The label updates even before any tokens have arrived.
                updateMarketLabel(market)

                // 重新处理代币列表
                val rankingTokens = state.rankingTokens.value
                // With no tokens yet there is nothing to reprocess; the rankingTokens observer
                // reads the selected market when the tokens come in.
                if (rankingTokens != null) {
                    viewModel.processOriginalData(
                        rankingTokens,
                        tabType,
                        market.asset,
                        true
                    )
                }
            }
        }

        // 观察停止事件
        state.stopped.observe(this) {
            // 结束刷新
            if (binding.refreshLayout.isInRefreshing()) {
                // Every tab observes the same stopped event, so the isInRefreshing check leaves
                // tabs that are not refreshing untouched.
                binding.refreshLayout.finishRefresh()
            }
        }

        // Each emission is a pair of the processed list and a scroll-to-top flag.
        viewModel.liveHolder.listLiveData.observe(this) { tokens ->
            if (tokens.first.isNotEmpty()) {
                if (binding.emptyView.isVisible) {
                    binding.emptyView.isVisible = false
                }
                if (!binding.rvList.isVisible) {
                    binding.rvList.isVisible = true
                }

                // The callback runs after the adapter has applied the list.
                tokenAdapter.submitRankingList(tokens.first) {
                    // 列表更新完成后的回调
                    if (isAdded && tokens.first.isNotEmpty() && tokens.second) {
                        // The isAdded check skips the scroll when the callback runs after the
                        // fragment has left its activity.
                        binding.rvList.scrollToPosition(0) // 滚动到顶部
                    }

                }
            } else {
                if (!binding.emptyView.isVisible) {
                    binding.emptyView.isVisible = true
                }
                if (binding.rvList.isVisible) {
                    binding.rvList.isVisible = false
                }

            }

            lcpEnd()
        }
    }

    /**
     * 市场列表不为空时显示市场选择弹框
     */
    fun showMarketSelector() {
        val state = rankingViewModel.state
        val marketList = state.marketList.value
        // With no markets loaded, the dialog would have nothing to offer, so it is not shown.
        if (marketList.isNullOrEmpty()) {
            return
        }
        // The current selection, which may be null, is passed so the dialog can mark it.
        marketSelectorDialog.showWithSelection(childFragmentManager, state.selectedMarket.value)
    }

    /**
     * 更新Label显示
     */
    fun updateLabels() {
        val binding = binding
        binding.tvLabel2.text = getString(R.string.market_token_list_label2)
        binding.tvLabel3.text = getString(R.string.market_token_list_label3)

        // The branches match the same literals as tabType. Any other value leaves label 1 and its
        // icon as set by the layout.
        when (tabType) {
            "Hot" -> {
                binding.tvLabel1.text = getString(R.string.market_token_list_label1_hot)
                binding.ivLabel1.isVisible = false

            }

            "NewListings" -> {
                binding.tvLabel1.text = getString(R.string.market_token_list_label1_new_listings)
                binding.ivLabel1.isVisible = false

            }

            "Gainers",
            "Losers",
            "24hVol" -> {
                binding.tvLabel1.text = getString(R.string.market_token_list_label1_default)
                binding.ivLabel1.isVisible = true

                // 根据Tab更新Label3
                when (tabType) {
                    "24hVol" -> binding.tvLabel3.text = getString(R.string.market_token_list_label3_24h_vol)
                }
            }
        }

    }

    /**
     * 更新Label1显示（用于市场选择后更新）
     */
    fun updateMarketLabel(selectedMarket: RankingMarketResponse) {

        // A blank asset falls back to the default label. Otherwise an asset such as "BTC" is
        // placed into the asset format string.
        if (selectedMarket.asset.isBlank()) {
            binding.tvLabel1.text = getString(R.string.market_token_list_label1_default)

        } else {
            binding.tvLabel1.text = String.format(getString(R.string.market_token_list_label1_asset), selectedMarket.asset)
        }

    }

    /**
     * 刷新当前Tab（下拉刷新）
     */
    private fun refreshCurrentTab() {
        // Each tab reloads only its own source. Any unlisted tab type starts no reload.
        when (tabType) {
            "Hot" -> rankingViewModel.refreshHot()
            "NewListings" -> rankingViewModel.refreshNewList()
            "Gainers",
            "Losers",
            "24hVol" -> rankingViewModel.refreshMarket()
        }
    }
}
