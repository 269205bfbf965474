package com.binance.home.model

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Handler
import android.view.View
import app.holder.ItemHolder
import chart.KLineChartAdapter
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.activity.KlineActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.binance.home.R
import com.binance.home.databinding.FragmentKlineNormalBinding
import com.binance.home.fragment.OrderHistoryFragment
import com.binance.home.fragment.TradeOrderFragment
import com.binance.home.widget.hq_platform_kline_cycle.HQPlatformTab
import com.binance.home.widget.hq_platform_kline_cycle.HQPlatformTabView
import com.cloud.android.kline.data.KLineData
import com.cloud.android.kline.view.KLineChartMainView.MainIndex
import com.cloud.android.kline.view.KLineFloatingView
import com.cloud.lib.common.base.mvvm.BaseActivity
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.common.widget.tablayout.CloudTabLayoutAdapter
import com.cloud.lib.common.widget.tablayout.init
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.spot.v2.core.kline.repository.KLineRepository
import com.x.library.base.BaseLazyFragment
import decimal.DecimalParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The symbol page's chart view model (KlineNormalFragment's): the pair's price head from the market's
 * pair, the chart's candles of the interval tab (the route's preloaded ones, KlinePreWarmTask's, while fresh),
 * the main and sub chart's indicators (the indicator row's picks), the cursor candle's info (floating or at the top)
 * and the landscape switch; under the chart the order book and trades tabs.
 * Written from its callers (the fragment, its data-bound layout fragment_kline_normal).
 */
class QuotationDetailsPlatformViewModel(
    private val hostActivity: BaseActivity,
    fragment: BaseLazyFragment,
    private val mBinding: FragmentKlineNormalBinding,
    handler: Handler,
    var tradePair: TradePair
) : BaseAppViewModel(fragment, mBinding) {

    /** The chart's candles, oldest first (the chart frame draws them). */
    private val chartAdapter = KLineChartAdapter()

    /** The chart's fragment, whose life the k-line stream's subscription follows. */
    private val owner: BaseLazyFragment = fragment

    /** The interval whose stream of the last candle is subscribed, "" for none. */
    private var streamInterval = ""

    init {
        showPair()
        mBinding.klineChartFragment.setAdapter(chartAdapter)
        mBinding.klineChartFragment.setFloatingWindow(KLineFloatingView(hostActivity))
        mBinding.klineChartFragment.setTopFloatView(mBinding.topFloatView)
        showMainIndex()
        mBinding.klineChartDeputyView.setKLineDeputyIndex(mBinding.viewKlineOption.deputyIndex)
        mBinding.viewKlineOption.onMainIndexCallback = { showMainIndex() }
        mBinding.viewKlineOption.onDeputyIndexCallback = { mBinding.klineChartDeputyView.setKLineDeputyIndex(it) }
        mBinding.tabView.setOnKLineTabListener(object : HQPlatformTabView.OnKLineTabListener {
            override fun onKlineTab(tab: HQPlatformTab, previousTab: HQPlatformTab?) {
                showMainIndex()
                loadKLine()
            }

            override fun onIndexOpen(isLandscapeScreen: Boolean) {}
        })
        loadKLine()
        setBottomTabs()
        // the head follows the market's tickers while the page shows
        DataCenterEvent.getMarketEvent().observeInLifecycle(fragment) { showPair() }
    }

    /**
     * The order book and trades tabs under the chart (tab 0 the pair's order book, TradeOrderFragment; tab 1 its latest
     * trades, OrderHistoryFragment), "type" 1 as the older page passed by default; the closure tracks the tab picked.
     */
    private fun setBottomTabs() {
        val symbol = tradePair.symbol
        val titles = listOf(owner.getString(R.string.kline_tab_order_book), owner.getString(R.string.kline_tab_trades))
        mBinding.vpContent.adapter = object : FragmentStateAdapter(owner) {
            override fun getItemCount() = titles.size
            override fun createFragment(position: Int): Fragment =
                if (position == 0) TradeOrderFragment(symbol, 1) else OrderHistoryFragment(symbol, 1)
        }
        mBinding.tabLayout.init(titles, mBinding.vpContent, 0, CloudTabLayoutAdapter(titles))
        mBinding.tabLayout.onTabChangeListener = QuotationDetailsPlatformViewModelSetViewDataClosure()
    }

    /** The last candle of the tab's interval follows the pair's k-line stream; the stream of another interval is left. */
    private fun followLastCandle(symbol: String, interval: String, fromCloud: Boolean) {
        val stream = symbol.replace("_", "").lowercase()
        val repository = KLineRepository()
        if (streamInterval.isNotEmpty()) repository.subscribeKLine(owner, false, stream, fromCloud, streamInterval)
        streamInterval = interval
        repository.subscribeKLine(owner, true, stream, fromCloud, interval) {
            val k = it.data.kline
            if (k.symbol != stream.uppercase() || interval != streamInterval) return@subscribeKLine
            val candle = KLineData("", k.startTime, DecimalParser.parseDouble(k.highestPrice), DecimalParser.parseDouble(k.firstPrice),
                DecimalParser.parseDouble(k.lowestPrice), DecimalParser.parseDouble(k.lastPrice), DecimalParser.parseDouble(k.volume),
                DecimalParser.parseDouble(k.quantity))
            val last = chartAdapter.getItem(chartAdapter.getDataCount() - 1) ?: return@subscribeKLine
            if (candle.time > last.time) {
                chartAdapter.addData(candle)
            } else if (candle.time == last.time) {
                chartAdapter.getDataList()[chartAdapter.getDataCount() - 1] = candle
                chartAdapter.setDataList(chartAdapter.getDataList())
            }
        }
    }

    /** The main chart's indicator of the row; the Line tab's minute candles draw as a line (the chart's TIME mode). */
    private fun showMainIndex() = mBinding.klineChartMainView.setKLineMainIndex(
        if (mBinding.tabView.tab == HQPlatformTab.LINE) MainIndex.TIME else mBinding.viewKlineOption.mainIndex)

    /** The candles of the tab's interval; the error text shows while they cannot be had. */
    private fun loadKLine() {
        val symbol = tradePair.symbol
        val interval = mBinding.tabView.tab?.para ?: HQPlatformTab.ONE_H.para
        val fromCloud = tradePair.isFromCloud
        launchOnIO {
            val holder = CloudPreRequest.usePreload("/home/quotation/detailsplatform", arrayOf("api/v3/uiKlines", symbol, interval, fromCloud)) {
                KLineRepository().getKLine(symbol, interval, fromCloud)
            }
            // rows of [open time, open, high, low, close, volume, close time, quote volume, ...]
            val candles = (holder as? ResponseHolder.Success)?.data?.mapTo(ArrayList()) {
                KLineData("", DecimalParser.parseDouble(it[0]).toLong(), DecimalParser.parseDouble(it[2]), DecimalParser.parseDouble(it[1]),
                    DecimalParser.parseDouble(it[3]), DecimalParser.parseDouble(it[4]), DecimalParser.parseDouble(it[5]), DecimalParser.parseDouble(it[7]))
            }
            withContext(Dispatchers.Main) {
                if (interval != (mBinding.tabView.tab?.para ?: HQPlatformTab.ONE_H.para)) return@withContext
                mBinding.tvKLineError.visibility = if (candles == null) View.VISIBLE else View.GONE
                if (candles != null) {
                    mBinding.klineChartFragment.resetState()
                    chartAdapter.setDataList(candles)
                    followLastCandle(symbol, interval, fromCloud)
                }
            }
        }
    }

    /** The head shows the pair as the market holds it now (its last price, 24h change, high, low, volumes). */
    private fun showPair() {
        val pair = KlineActivity.marketPair(tradePair.symbol) ?: tradePair
        tradePair = pair
        mBinding.hqPlatformHead.setData(ItemHolder().apply {
            name = pair.baseAsset
            title = pair.quoteAsset
            icon = pair.latestPrice
            content = pair.priceDiffRateIn24h
            handler = pair.volume
            owner = pair.amount
            meta = pair.highestPriceIn24h
            extras = pair.lowestPriceIn24h
        })
    }

    /** The error text's tap: the pair and its candles are shown again. */
    fun getKLineClick() {
        showPair()
        loadKLine()
    }

    fun switchLandscape() {
        hostActivity.requestedOrientation =
            if (hostActivity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    fun switchMainIndexMa() = mBinding.klineChartMainView.setKLineMainIndex(MainIndex.MA)

    fun switchMainIndexEma() = mBinding.klineChartMainView.setKLineMainIndex(MainIndex.EMA)

    fun switchMainIndexBoll() = mBinding.klineChartMainView.setKLineMainIndex(MainIndex.BOLL)

    fun switchMainIndexClose() = mBinding.klineChartMainView.setKLineMainIndex(MainIndex.NONE)

    // The fragment hands over the heights it gave the chart views; nothing here reads them.
    fun setKlineParentHeight(height: Int) {}

    fun setKlineMainHeight(height: Int) {}

    fun setKlineSubHeight(height: Int) {}
}
