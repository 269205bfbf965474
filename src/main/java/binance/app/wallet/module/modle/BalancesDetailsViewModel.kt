/*
 * Drives a balance-detail screen for one asset through a chain of callbacks. getQuoteAssetPrices
 * stores the asset and watches market data, then getCurrencyRates, getWalletData and
 * getCapitalConfig run in turn, each starting the next only on success. The last step calls
 * setViewData, which fills the binding and rebuilds the tab pager. A failure at any step dismisses
 * the progress dialog, and some failures also show a toast. The fields assets, price, exrates,
 * walletData and capital are shared state filled along this chain, and the pager adapter and the
 * deposit and withdraw actions read them afterwards.
 */
package binance.app.wallet.module.modle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import binance.app.constants.data.Assets
import binance.app.constants.data.Capital
import binance.app.constants.data.WalletData
import binance.app.wallet.module.R
import binance.app.wallet.module.base.BaseWalletFragment
import binance.app.wallet.module.databinding.ActivityBalancesDetailsBinding
import binance.app.wallet.module.fragment.BalanceHistoryFragment
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.exchangerate.ExchangeRateHandler
import com.cloud.lib.datacenter.exchangerate.Fiat
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cydatia.Exrate
import com.cydatia.ExrateUtils
import com.google.gson.reflect.TypeToken
import com.widget.stock.StockUtils
import com.x.library.base.BaseFragmentActivity
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.pullableview.IsScrollY
import com.app.library.utils.ClickThrottle
import com.x.library.utils.OptionsFactory
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import com.x.library.utils.glide.GlideLoader
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * Implements ScrollListener so that each history fragment can pass its scroll state up to the pull
 * layout in the binding.
 */
class BalancesDetailsViewModel(private val view: BaseFragmentActivity, val mBinding: ActivityBalancesDetailsBinding) : BaseAppViewModel(),
        BaseWalletFragment.ScrollListener {

    var assets: Assets? = null
    /**
     * BTC priced in USD from the latest market snapshot, stored as a string and later parsed for
     * the equity value.
     */
    var price: String = ""
    var priceStr: String? = null
    var walletData: WalletData? = null
    var capital: Capital? = null
    var assetsLimit: List<Assets> = ArrayList()

    var exrates: Exrate? = null
    var fragments: MutableList<BaseAppFragment<*>> = ArrayList()
    var tabList: MutableList<String> = ArrayList()
    /**
     * Number of tabs and fragments the next pager adapter builds; setViewData must set it before
     * creating the adapter.
     */
    var indexCount: Int = 0

    var dialog: XProgressDialog = XProgressDialog(view)

    init {
        // Links the tabs to the pager so that tab titles come from the adapter's getPageTitle.
        mBinding.tabLayout.setupWithViewPager(mBinding.ivpContent)
    }

    /**
     * When assets is null, only the back button and dialog dismissal take effect and the tabs stay
     * as they were.
     */
    fun setViewData() {
        mBinding.titleBar.setLeftOnClickListener {
            if (checkClick()) {
                view.finish()
            }
        }
        dialog.dismiss()
        assets?.let {
            GlideLoader.loadImage(view, mBinding.ivBalancesIcon, it.logoUrl, OptionsFactory.getInstance().getTokenOptions())
            mBinding.tvBalancesName.text = it.asset
            mBinding.tvBalancesSybmol.text = it.name

            mBinding.tvTotal.text = StockUtils.getInstance().getPrettyNumber(Parse.getInstance().parseDouble(it.total))
            mBinding.tvAvailable.text = StockUtils.getInstance().getPrettyNumber(Parse.getInstance().parseDouble(it.free))
            mBinding.tvInOrder.text = StockUtils.getInstance().getPrettyNumber(Parse.getInstance().parseDouble(it.locked))
            mBinding.tvEquityValueBtc.text = StockUtils.getInstance().getPrettyNumber(Parse.getInstance().parseDouble(it.totalOfBtc))

            // Equity is totalOfBtc times the BTC USD price; for example, 0.5 × 60000 gives 30000
            // before formatting with the current exchange-rate type and exrates.
            priceStr = StockUtils.getInstance().parse2USString(Parse.getInstance().parseDouble(it.totalOfBtc) * Parse.getInstance().parseDouble(price), true, 4, ExrateUtils.getInstance().getExrateType(), exrates)
            mBinding.tvEquityValue.text = priceStr

            // Both lists must be emptied first, because the adapter appends to fragments and takes
            // its page count from fragments.size, so repeated runs would otherwise stack duplicate
            // pages.
            tabList.clear()
            fragments.clear()
            // TRY only gets deposit and withdraw tabs; other assets also get buy and sell
            when (it.asset) {
                "TRY" -> {
                    indexCount = 2
                    tabList.add(view.getString(R.string.deposit))
                    tabList.add(view.getString(R.string.withdraw))
                }
                else -> {
                    indexCount = 4
                    tabList.add(view.getString(R.string.deposit))
                    tabList.add(view.getString(R.string.withdraw))
                    tabList.add(view.getString(R.string.buy))
                    tabList.add(view.getString(R.string.sell))
                }
            }

            // A new adapter is installed on every run, and its constructor creates indexCount
            // fresh fragments.
            mBinding.ivpContent.currentItem = 0
            mBinding.ivpContent.adapter = MyPagerAdapter(view.supportFragmentManager)
            mBinding.tvBuySell.text = String.format(view.getString(R.string.balance_buy_and_sell), it.asset)
        }
    }

    fun getQuoteAssetPrices(assets: Assets?, assetsLimit: List<Assets>) {
        this.assets = assets
        this.assetsLimit = assetsLimit
        // The observer can fire many times; each non-empty emission recalculates price and
        // restarts the whole chain, registering another rate callback and issuing new requests.
        DataCenterEvent.getMarketEvent().observeInLifecycle(view) { market ->
            val marketCache = market?.let { ConcurrentHashMap(it) }
            // Null or empty market data is ignored, so the chain waits for a populated snapshot.
            if (marketCache != null && marketCache.isNotEmpty()) {
                price = ExchangeRateHandler.calcPrice(marketCache, "BTC", Fiat.USD)
                getCurrencyRates()
            }
        }
    }

    fun getCurrencyRates() {
        ExrateUtils.getInstance().addExrateCallback(object : ExrateUtils.ExrateCallback() {
            override fun onExrate(exrate: Exrate?) {
                // Stored as delivered, possibly null; the pager adapter later dereferences it with
                // !!.
                exrates = exrate
                getWalletData()
            }

            override fun onExrateError(errorCode: Int, resStr: Int) {
                Utils.getInstance().showToast(view, errorCode, resStr)
                dialog.dismiss()
            }

            override fun onExrateServerError(errorCode: Int, errorMsg: String?) {
                Utils.getInstance().showToast(view, errorMsg)
                dialog.dismiss()
            }

            override fun onExrateCancel() {
                dialog.dismiss()
            }
        })
    }

    fun getWalletData() {
        // Fetches the spot account; the result is cast directly to WalletData, and failures only
        // dismiss the dialog without a toast.
        HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback(
                "v1/account/spot", false, object : TypeToken<WalletData>() {}.type) {
            override fun onRequest(data: Any?, type: BaseHttpCallback.DataType) {
                walletData = data as WalletData
                getCapitalConfig()
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                dialog.dismiss()
            }

            override fun onError(errorCode: Int, resStr: Int) {
                dialog.dismiss()
            }
        })
    }

    fun getCapitalConfig() {
        // assets!! throws if getQuoteAssetPrices was given a null asset, so a non-null asset is a
        // precondition for the chain to finish.
        HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback(
                "v1/capital/config?asset=" + assets!!.asset + "&legalMoney=" + assets!!.legalMoney, object : TypeToken<Capital>() {}.type) {
            override fun onRequest(data: Any?, type: BaseHttpCallback.DataType) {
                capital = data as Capital
                setViewData()
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                Utils.getInstance().showToast(view, errorMsg)
                dialog.dismiss()
            }

            override fun onError(errorCode: Int, resStr: Int) {
                Utils.getInstance().showToast(view, errorCode, resStr)
                dialog.dismiss()
            }
        })
    }

    fun deposit() {
        // Repeated taps are dropped by the shared throttle before any state is checked.
        if (!ClickThrottle.getInstance().allowClick()) return
        capital?.let {
            // With no wallet data yet, the function returns without navigating, even when capital
            // is set.
            walletData ?: return
            // A legalMoney of 0 opens the shared crypto page with a "deposit" type plus capital,
            // limits and wallet data; any other value opens the fiat deposit channel with no
            // extras.
            if (it.legalMoney == 0) {
                Router.build("/wallet/crypto/deposit_withdraw")
                        .withString("type", "deposit")
                        .withSerializable("capital", it)
                        .withSerializable("assetsLimit", assetsLimit as Serializable)
                        .withSerializable("walletData", walletData)
                        .navigation(view)
            } else {
                Router.build("/fiat/deposit/channel").navigation(view)
            }
        }
    }

    fun withdraw() {
        if (!ClickThrottle.getInstance().allowClick()) return
        capital?.let {
            walletData ?: return
            // Same split as deposit: 0 goes to the crypto page with type "withdraw", and any other
            // value goes to fiat withdraw with the wallet data under a different key.
            if (it.legalMoney == 0) {
                Router.build("/wallet/crypto/deposit_withdraw")
                        .withString("type", "withdraw")
                        .withSerializable("capital", it)
                        .withSerializable("assetsLimit", assetsLimit as Serializable)
                        .withSerializable("walletData", walletData)
                        .navigation(view)
            } else {
                Router.build("/fiat/withdraw")
                        .withSerializable("fiatWalletData", walletData)
                        .navigation(view)
            }
        }
    }

    /**
     * Called by the history fragments through setScrollListener; it forwards their scroll state so
     * the outer pull layout can react to it.
     */
    override fun onScrollY(isScrollY: IsScrollY?) {
        mBinding.pstllContent.setOnIsScrollY(isScrollY)
    }

    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        init {
            // Fragment i gets type i, so TRY gets types 0 and 1, and other assets get 0 through 3,
            // matching the tab order deposit, withdraw, buy, sell.
            for (i in 0 until indexCount) {
                val fragment = BalanceHistoryFragment()
                fragment.setScrollListener(this@BalancesDetailsViewModel)
                fragment.setType(i)
                fragment.setAsset(assets!!.asset)
                // the history fragment takes the common library's copy of the rate
                fragment.setExrates(com.binance.common.library.utils.exrate.Exrate().apply {
                    // Throws if exrates is null, which can happen when onExrate delivered null.
                    setTRY(exrates!!.getTRY())
                    setUpdateTime(exrates!!.getUpdateTime())
                })
                fragment.setLegalMoney(assets!!.legalMoney)
                fragments.add(fragment)
            }
        }

        override fun getItem(position: Int): Fragment {
            // The stored fragments are cast to the platform Fragment type the pager expects.
            return fragments[position] as Fragment
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // tabList and fragments both hold indexCount entries after setViewData, so each
            // position has a title.
            return tabList[position]
        }
    }
}

/**
 * Ignores modelClass and always returns the one instance it was given, so every request through
 * this factory yields the same view model.
 */
class BalancesDetailsViewModelFactory(private val model: BalancesDetailsViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
