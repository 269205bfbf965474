/*
 * Search screen for choosing an asset to transfer. It gets the candidate assets on a sticky
 * event-bus key, sends each typed query to the view model, and shows the filtered list plus a
 * flexbox of past searches. Picking a result or a history chip records it in history, posts it on
 * the "selected" event key and closes the screen. Market updates recompute fiat prices for
 * positive-balance assets in the filtered list, and AutoLcpMonitor hooks in onCreate, onCreateView
 * and lcpEnd track when results render.
 */
package com.cloud.wallet.transfer.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.eventbus.ActiveState
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.widget.SimpleItemDecoration
import com.cloud.lib.common.widget.recyclerview.LineFlexboxLayoutManager
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.wallet.internal.databinding.WalletTransferActivitySearchBinding
import com.cloud.wallet.internal.databinding.WalletTransferListItemSearchHistoryBinding
import com.cloud.wallet.transfer.adapter.TransferAssetAdapter
import com.cloud.wallet.transfer.adapter.TransferSearchHistoryAdapter
import com.cloud.wallet.transfer.model.dto.TransferAsset
import com.cloud.wallet.transfer.viewmodel.TransferSearchViewModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.misanor.apm.lcp.AutoLcpMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.cloud.wallet.internal.R

@Route(path = "/wallets/transfer/search")
class TransferSearchActivity : BaseMidActivity<WalletTransferActivitySearchBinding>() {
    /**
     * The lazy delegate is kept so the overridden viewModel property resolves to the same instance
     * on every access.
     */
    private val viewModelLazy = viewModels<TransferSearchViewModel>()

    override val viewModel: TransferSearchViewModel
        get() = viewModelLazy.value

    /**
     * Lazy, so setUpRecyclerViews and setUpListeners both reach the same adapter instance.
     */
    internal val listAdapter by lazy {  TransferAssetAdapter() }

    internal val historyAdapter by lazy { TransferSearchHistoryAdapter() }

    private fun setUpListeners() {
        with(binding) {
            // The search bar's text action closes the screen without posting any selection.
            searchbar.setOnTextActionListener {
                finish()
            }
            searchbar.setOnInputListener {
                // Each input change goes to searchAssets, and results return through
                // filteredResultsView.
                viewModel.searchAssets(it)
            }

            ivDeleteHistory.clickWithTrigger {
                viewModel.clearSearchHistory()
            }

            historyAdapter.setOnItemClickListener(object : OnItemClickListener<WalletTransferListItemSearchHistoryBinding>{
                override fun onItemClick(binding: WalletTransferListItemSearchHistoryBinding, position: Int) {
                    // A history entry may hold an old amount, so it is matched by asset name
                    // against the loaded assets. When no match is found, the stored amount stays.
                    val asset = historyAdapter.getItem(position)


                    //查询搜索历史的币在资产中的真实金额
                    val findAsset = viewModel.assetState.assetsView.find { it.asset == asset.asset }
                    if (findAsset != null) {
                        asset.amount = findAsset.amount
                    }
                    // The entry is re-added to history before being posted, so the pick also shows
                    // up in history.
                    viewModel.addSearchHistory(asset)
                    // Observers of this key receive the chosen asset, and the screen then
                    // finishes.
                    EventBus.with<TransferAsset>("event_key_wallet_transfer_search_selected").post(value = asset)
                    finish()
                }

            })
            listAdapter.setOnItemClickListener { adapter, _, position ->
                val asset = adapter.getItem(position) as TransferAsset
                viewModel.addSearchHistory(asset)
                EventBus.with<TransferAsset>("event_key_wallet_transfer_search_selected").post(value = asset)
                finish()
            }
        }
    }

    private fun setUpRecyclerViews() {
        with(binding.rvHistory) {
            // Chips wrap row by row, with at most 2 lines shown.
            val carrierLayoutManager = LineFlexboxLayoutManager(context)
            with(carrierLayoutManager) {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                alignItems = AlignItems.STRETCH
                justifyContent = JustifyContent.FLEX_START
                setMaxLines(2)
            }
            layoutManager = carrierLayoutManager
            // Adds right and bottom spacing from the itemSpacing dimen, or 45 px when context is
            // null.
            addItemDecoration(
                SimpleItemDecoration(
                    Rect(
                        0,
                        0,
                        context?.getDimenRes(R.dimen.itemSpacing)?.toInt() ?: 45,
                        context?.getDimenRes(R.dimen.itemSpacing)?.toInt() ?: 45
                    )
                )
            )
            // Item animations are turned off so setList swaps content without change animations.
            itemAnimator = null
            adapter = historyAdapter
        }
        with(binding.rvList) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            adapter = listAdapter
        }
    }

    override fun initEvent() {
        // Sticky, so a list posted before this screen opened is still delivered. The same list
        // sets both the full assets and the filtered results, so every asset is shown at first.
        EventBus.withSticky<List<TransferAsset>>("event_key_wallet_transfer_search").observeInLifecycle(this) {
            it?.let {
                viewModel.assetState.setAssets(it)
                viewModel.assetState.setFilteredResults(it)
            }
        }

        //行情变化时重新计算有余额资产的法币价格
        DataCenterEvent.getMarketEvent().observeInLifecycle(this, ActiveState.STARTED) { marketMap ->
            withContext(Dispatchers.Main){
                // Nothing is recalculated when the market map is empty or no assets have loaded
                // yet.
                if(marketMap.isNullOrEmpty().not() && viewModel.assetState.assetsView.isNullOrEmpty().not()){
                    val assets = viewModel.assetState.filteredResultsView.value
                    if (assets != null) {
                        val currency = CurrencyManager.getInstance().getCurrentCurrency().name
                        // Amounts that cannot be parsed count as 0 and are skipped. For example,
                        // "0.5" is kept, while "0" and "abc" are dropped. Each kept asset is
                        // paired with its symbol.
                        val targets = assets.filter { (it.amount.toDoubleOrNull() ?: 0.0) > 0 }.map { it to it.asset }
                        val prices = withContext(Dispatchers.Default){
                            // Only the price lookups run on the Default dispatcher. The results
                            // are applied back on Main.
                            targets.map { (asset, symbol) -> asset to ExchangeRateHandler.calcFiatPrice(marketMap, symbol, currency) }
                        }
                        // Assets and the adapter are only touched on the main thread; only the
                        // price calculation runs on Dispatchers.Default.
                        prices.forEach { (asset, price) -> asset.fiatPrice = price }
                        // The same filtered list is set again so rows redraw with their new fiat
                        // prices.
                        listAdapter.setList(assets)
                    }
                }
            }
        }


        viewModel.assetState.filteredResultsView.observe(this) {
            // An empty result hides the list and shows the no-data view.
            if (it.isEmpty()) {
                binding.rvList.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            } else {
                binding.rvList.visibility = View.VISIBLE
                binding.llNoData.visibility = View.GONE
            }
            listAdapter.setList(it)
            // This is called on every filtered-results update, not only the first one.
            this.lcpEnd()
        }

        viewModel.assetState.searchHistoryView.observe(this) {
            // When history is empty the whole section is hidden and historyAdapter keeps its
            // previous items.
            if (it.isEmpty()) {
                binding.flHistory.visibility = View.GONE
                binding.viewHistoryLine.visibility = View.GONE
                binding.rvHistory.visibility = View.GONE
            } else {
                binding.flHistory.visibility = View.VISIBLE
                binding.viewHistoryLine.visibility = View.VISIBLE
                binding.rvHistory.visibility = View.VISIBLE
                historyAdapter.setList(it)
            }
        }
    }

    override fun initView() {
        setUpRecyclerViews()
        setUpListeners()
        // History loads after the adapters are attached, so its observer has a list to fill.
        viewModel.loadSearchHistory()
    }
//lcp-start

override fun lcpEnd(){
    // The base handling runs first, then the monitor records the view update under the "lcpEnd"
    // tag.
    super.lcpEnd()
    AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    
}



override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
///lcp-start
    AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)?.let {
        return it
    }
///lcp-end
    return super.onCreateView(name, context, attrs)
}

override fun onCreate(savedInstanceState: Bundle?) {
    ///lcp-start
    
    AutoLcpMonitor.onCreate(
        this, 
        "{\"enable\":true,\"name\":\"com.cloud.wallet.transfer.view.TransferSearchActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"TransferSearch\"}"
    )
    ///lcp-end
    super.onCreate(savedInstanceState)
}
//lcp-end
}
