package com.binance.home.model

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Handler
import app.holder.ItemHolder
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.activity.KlineActivity
import com.binance.home.databinding.FragmentKlineNormalBinding
import com.cloud.android.kline.view.KLineChartMainView.MainIndex
import com.cloud.lib.common.base.mvvm.BaseActivity
import com.cloud.lib.datacenter.market.dto.TradePair
import com.x.library.base.BaseLazyFragment

/**
 * The symbol page's chart view model (KlineNormalFragment's): the pair's price head from the market's
 * pair, the main chart's indicator and the landscape switch.
 * Written from its callers (the fragment, its data-bound layout fragment_kline_normal).
 */
class QuotationDetailsPlatformViewModel(
    private val hostActivity: BaseActivity,
    fragment: BaseLazyFragment,
    private val mBinding: FragmentKlineNormalBinding,
    handler: Handler,
    var tradePair: TradePair
) : BaseAppViewModel(fragment, mBinding) {

    init {
        showPair()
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

    /** The error text's tap: the pair is shown again. */
    fun getKLineClick() {
        showPair()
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
