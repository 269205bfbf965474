package com.binance.home.model

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Handler
import android.view.View
import app.holder.ItemHolder
import chart.KLineChartAdapter
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.activity.KlineActivity
import com.binance.home.databinding.FragmentKlineNormalBinding
import com.binance.home.widget.hq_platform_kline_cycle.HQPlatformTab
import com.binance.home.widget.hq_platform_kline_cycle.HQPlatformTabView
import com.cloud.android.kline.data.KLineData
import com.cloud.android.kline.view.KLineChartMainView.MainIndex
import com.cloud.android.kline.view.KLineFloatingView
import com.cloud.lib.common.base.mvvm.BaseActivity
import com.cloud.lib.common.prewarm.CloudPreRequest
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
 * and the landscape switch.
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

    init {
        showPair()
        mBinding.klineChartFragment.setAdapter(chartAdapter)
        mBinding.klineChartFragment.setFloatingWindow(KLineFloatingView(hostActivity))
        mBinding.klineChartFragment.setTopFloatView(mBinding.topFloatView)
        mBinding.klineChartMainView.setKLineMainIndex(mBinding.viewKlineOption.mainIndex)
        mBinding.klineChartDeputyView.setKLineDeputyIndex(mBinding.viewKlineOption.deputyIndex)
        mBinding.viewKlineOption.onMainIndexCallback = { mBinding.klineChartMainView.setKLineMainIndex(it) }
        mBinding.viewKlineOption.onDeputyIndexCallback = { mBinding.klineChartDeputyView.setKLineDeputyIndex(it) }
        mBinding.tabView.setOnKLineTabListener(object : HQPlatformTabView.OnKLineTabListener {
            override fun onKlineTab(tab: HQPlatformTab, previousTab: HQPlatformTab?) = loadKLine()

            override fun onIndexOpen(isLandscapeScreen: Boolean) {}
        })
        loadKLine()
    }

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
                mBinding.tvKLineError.visibility = if (candles == null) View.VISIBLE else View.GONE
                if (candles != null) {
                    mBinding.klineChartFragment.resetState()
                    chartAdapter.setDataList(candles)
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
