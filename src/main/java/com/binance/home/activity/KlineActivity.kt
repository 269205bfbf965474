package com.binance.home.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.home.databinding.ActivityKlineBinding
import com.binance.home.fragment.KlineFragment
import com.cloud.lib.common.base.mvvm.BaseBindingActivity
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.datacenter.market.dto.TradePair

/**
 * The symbol page ("/home/quotation/detailsplatform", opened with the pair's "symbol" by the market lists, the
 * search page and links): the pair's chart tab, KlineFragment, which shows the chart or the listing countdown
 * ([PageType]). Written from its callers (KlineFragment, its layout activity_kline).
 */
@Route(path = "/home/quotation/detailsplatform")
class KlineActivity : BaseBindingActivity<ActivityKlineBinding>() {

    /** The page that KlineFragment shows in its container. */
    enum class PageType { KLINE, COUNTDOWN }

    companion object {
        /**
         * The market's pair of [symbol] ("ETH_USDT" or, from the search page, "ETHUSDT"), matched as the market
         * matches its streams' symbols.
         */
        fun marketPair(symbol: String): TradePair? =
            MarketService.getInstance().tradePairMap.values.firstOrNull { it.symbol.replace("_", "") == symbol.uppercase().replace("_", "") }
    }

    override fun initView() {
        val symbol = intent.getStringExtra("symbol") ?: ""
        val tradePair = marketPair(symbol) ?: TradePair(symbol = symbol)
        binding.tvTitle.text = if (tradePair.baseAsset.isEmpty()) symbol else "${tradePair.baseAsset}/${tradePair.quoteAsset}"
        binding.klineContainer.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 1
            override fun createFragment(position: Int): Fragment = KlineFragment.newInstance(tradePair, false)
        }
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener { finish() }
    }
}
