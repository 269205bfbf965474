package com.binance.home.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.home.databinding.ActivityKlineBinding
import com.binance.home.R
import com.binance.home.dialog.KlineChooseMoreDialog
import com.binance.home.entity.TradPairInfo
import com.binance.home.fragment.KlineFragment
import com.cloud.kline.di.klineApiService
import com.cloud.kline.model.InfoTabFragmentArg
import com.cloud.kline.model.MarginDataParentFragmentArg
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseBindingActivity
import com.cloud.lib.common.router.Router
import com.cloud.lib.datacenter.favorite.FavoriteService
import com.cloud.lib.middleware.business.favarite.FavoriteRegistry
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.common.widget.tablayout.CloudTabLayoutAdapter
import com.cloud.lib.common.widget.tablayout.init
import com.cloud.lib.datacenter.market.dto.TradePair

/**
 * The symbol page ("/home/quotation/detailsplatform", opened with the pair's "symbol" by the market lists, the
 * search page and links): its tabs are the pair's chart, KlineFragment, which shows the chart or the listing countdown
 * ([PageType]), and the kline module's coin-info tab and capital-flow board (KlineApiService).
 * Written from its callers (KlineFragment, its layout activity_kline, KlineApiService's fragments).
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

    /** The page's pair (initEvent reads it before initView). */
    private val tradePair: TradePair by lazy {
        val symbol = intent.getStringExtra("symbol") ?: ""
        marketPair(symbol) ?: TradePair(symbol = symbol)
    }

    override fun initView() {
        val symbol = intent.getStringExtra("symbol") ?: ""
        binding.tvTitle.text = if (tradePair.baseAsset.isEmpty()) symbol else "${tradePair.baseAsset}/${tradePair.quoteAsset}"
        val kline = klineApiService(this)!!
        val titles = listOf(getString(R.string.kline_tab_chart), getString(R.string.kline_tab_info), getString(R.string.kline_tab_trading_data))
        binding.klineContainer.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            override fun createFragment(position: Int): Fragment = when (position) {
                1 -> kline.createInfoTabFragment(InfoTabFragmentArg(tradePair.symbol, tradePair.baseAsset, tradePair.quoteAsset))
                2 -> kline.createMarginDataParentFragment(MarginDataParentFragmentArg(tradePair.symbol, tradePair.baseAsset, tradePair.quoteAsset))
                else -> KlineFragment.newInstance(tradePair, false)
            }
        }
        // swiping would take the chart's drags
        binding.klineContainer.isUserInputEnabled = false
        binding.tabLayout.init(titles, binding.klineContainer, 0, CloudTabLayoutAdapter(titles))
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener { finish() }
        // the star: the pair among the user's favourites (a guest signs in first)
        showFavorite(FavoriteRegistry.getFavorites().contains(tradePair.symbol))
        binding.ivFavorite.setOnClickListener {
            if (!UserManager.getInstance().isLogin()) {
                app.lorladex.LoginNavigator.navigateToLogin(this)
                return@setOnClickListener
            }
            FavoriteService.getInstance().operateFavorite(lifecycleScope, tradePair.symbol, !binding.ivFavorite.isSelected) { success, isAdd ->
                if (success) {
                    if (isAdd) FavoriteRegistry.addFavorite(tradePair.symbol) else FavoriteRegistry.removeFavorite(tradePair.symbol)
                    showFavorite(isAdd)
                }
            }
        }
        // "more": the chart's sheet, whose entry watches the pair on the market monitoring page
        binding.ivMore.setOnClickListener {
            KlineChooseMoreDialog().apply {
                monitorListener = {
                    dismissAllowingStateLoss()
                    Router.path("/home/market_monitoring").withSerializable("tradPairInfo", TradPairInfo(symbol = tradePair.symbol,
                        baseAsset = tradePair.baseAsset, quoteAsset = tradePair.quoteAsset)).navigation(this@KlineActivity)
                }
            }.showDialog(supportFragmentManager)
        }
        // the footer: a price alert of the pair, its spot trade page on the buy or the sell side
        binding.includeFooter.lnlyAlert.setOnClickListener {
            Router.path("/home/alert").withString("baseAsset", tradePair.baseAsset).withString("quoteAsset", tradePair.quoteAsset)
                .withString("lastPrice", tradePair.latestPrice).navigation(this)
        }
        binding.includeFooter.tvBuy.setOnClickListener { trade(0) }
        binding.includeFooter.tvSell.setOnClickListener { trade(1) }
    }

    private fun showFavorite(favorite: Boolean) {
        binding.ivFavorite.isSelected = favorite
        binding.ivFavorite.imageTintList = android.content.res.ColorStateList.valueOf(
            androidx.core.content.ContextCompat.getColor(this, if (favorite) R.color.FAVORITE_ON else R.color.FAVORITE_OFF))
    }

    private fun trade(side: Int) = Router.path("/home/trade").withString("symbol", tradePair.symbol).withInt("side", side).navigation(this)
}
