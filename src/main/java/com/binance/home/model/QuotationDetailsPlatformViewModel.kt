package com.binance.home.model

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Handler
import androidx.fragment.app.Fragment
import app.holder.ItemHolder
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.databinding.FragmentKlineNormalBinding
import com.cloud.android.kline.view.KLineChartMainView.MainIndex
import com.cloud.lib.common.base.mvvm.BaseActivity
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.datacenter.market.dto.TradePair
import com.x.library.base.BaseLazyFragment

/**
 * The symbol page's chart view model (KlineNormalFragment's): the pair's price head from the market's
 * pair, the main chart's indicator, the landscape switch and the chart heights the fragment sets.
 * Written from its callers (the fragment, its data-bound layout fragment_kline_normal).
 */
class QuotationDetailsPlatformViewModel(
    val hostActivity: BaseActivity,
    fragment: Fragment,
    val mBinding: FragmentKlineNormalBinding,
    val handler: Handler,
    var tradePair: TradePair
) : BaseAppViewModel(fragment as? BaseLazyFragment, mBinding) {

    private var klineParentHeight = 0
    private var klineMainHeight = 0
    private var klineSubHeight = 0

    init {
        showPair()
    }

    /** The head shows the pair as the market holds it now (its last price, 24h change, high, low, volumes). */
    private fun showPair() {
        val pair = MarketService.getInstance().tradePairMap.values.firstOrNull { it.symbol.replace("_", "") == tradePair.symbol.uppercase().replace("_", "") } ?: tradePair
        tradePair = pair
        mBinding.hqPlatformHead.setData(ItemHolder().apply {
            name = pair.baseAsset
            title = pair.quoteAsset
            icon = pair.latestPrice
            content = pair.priceDiffRateIn24h
            handler = pair.volume
            owner = pair.highestPriceIn24h
            meta = pair.lowestPriceIn24h
            extras = pair.amount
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

    fun setKlineParentHeight(height: Int) {
        klineParentHeight = height
    }

    fun setKlineMainHeight(height: Int) {
        klineMainHeight = height
    }

    fun setKlineSubHeight(height: Int) {
        klineSubHeight = height
    }
}
