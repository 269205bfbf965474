/*
 * Spot-trading version of the price-change page. It builds itself with a market symbol in its
 * arguments, uses a view model scoped to this fragment, and loads price changes with the Spot
 * business type. observeMarketData ties market data to the page. When the matching pair arrives,
 * the page updates its last price and refreshes the changes. Each data-center market event asks
 * for market data again. Both links last only as long as this fragment's lifecycle.
 */
package com.cloud.klineinternal.priceChanging

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.cloud.klineinternal.market.MarketDataProvider
import com.cloud.klineinternal.market.removeUnderscores
import com.cloud.klineinternal.model.PriceChangeBusinessEnum
import com.cloud.klineinternal.priceChanging.viewModel.PriceChangeViewModel
import com.cloud.lib.datacenter.DataCenterEvent

/**
 * 現貨交易：漲跌 幅度
 */
class TradePriceChangeFragment : PriceChangeFragment() {
    
    companion object {
        fun newInstance(symbol: String): TradePriceChangeFragment {
            return TradePriceChangeFragment().apply {
                val mBundle = Bundle()
                setMarketSymbol(mBundle, symbol)
                arguments = mBundle
            }
        }
    }
    
    /** Log TAG */
    private val logTag = "TradePriceChangeFragment"
    
    private val priceChangeViewModel by viewModels<PriceChangeViewModel>()
    
    /** 顯示頁面 */
    override var pageName: String = ""

    override fun getViewModel(): PriceChangeViewModel = priceChangeViewModel
    
    override fun observeMarketData() {
        val data = MarketDataProvider.getMarketData()
        data.observe(this, TradePriceChangeObserver { marketData ->
            
            marketData.pairs?.findMarketPair(symbol.removeUnderscores())?.also { item ->
                updateLastPrice(item.lastPrice)
                refreshPriceChanges()
            }
        })
        // the market's tickers (a trade's new price) have the pairs asked for again while the list shows
        DataCenterEvent.getMarketEvent().observeInLifecycle(this) { data.fetchMarketData() }
    }
    
    /** 取得幣別漲跌資料列表 */
    override fun loadPriceChanges() {
        getViewModel().getMultipleChange(
            fragmentTag = logTag,
            businessEnum = PriceChangeBusinessEnum.Spot,
            symbol = symbol
        )
    }
}
