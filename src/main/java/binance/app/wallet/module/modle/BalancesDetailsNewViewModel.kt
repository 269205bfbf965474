/*
 * Drives a balance details screen for one asset. setViewData stores the shown asset and the full
 * asset list, builds the trade-pair adapter, wires the click handlers and starts loading. Loading
 * shows a progress dialog that the user cannot cancel, then requests exchange rates (a successful
 * result starts the spot-account request) and related trading pairs, starts a repeating handler
 * message and subscribes ticker updates for the pairs in the adapter. getCapitalConfig chains into
 * getAccountSpotAsset, whose result feeds setTopData, which fills the header and closes the
 * dialog. Deposit and withdraw pick a crypto or fiat screen from the capital config.
 */
package binance.app.wallet.module.modle

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Adapter
import binance.app.constants.data.Assets
import binance.app.constants.data.Capital
import binance.app.constants.data.WalletData
import binance.app.wallet.module.TradPairInfo
import binance.app.wallet.module.adapter.BalancesTradeAdapter
import binance.app.wallet.module.base.BaseWalletFragment
import binance.app.wallet.module.databinding.ActivityBalancesDetailsNewBinding
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.utils.OnSymbolExrateListener
import com.binance.common.library.utils.SymbolExrateModel
import com.binance.common.library.websocket.QuotationSubscribeUtils
import com.binance.common.library.websocket.QuotationTickerCallback
import com.cydatia.Exrate
import com.cydatia.ExrateUtils
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.widget.stock.StockUtils
import com.x.library.base.BaseFragmentActivity
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.listener.OnItemClickListener
import com.x.library.pullableview.IsScrollY
import com.app.library.utils.ClickThrottle
import com.x.library.utils.HandlerUtils
import com.x.library.utils.OptionsFactory
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import com.x.library.utils.glide.GlideLoader
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the host activity, its binding and the handler that runs the message 1 loop; as a scroll
 * listener it passes scroll state on to the content layout.
 */
class BalancesDetailsNewViewModel(
    internal val view: BaseFragmentActivity,
    val mBinding: ActivityBalancesDetailsNewBinding,val handler: Handler)
        : BaseAppViewModel(), BaseWalletFragment.ScrollListener {

    /**
     * The asset the header shows; setTopData takes logo, name, total and BTC value from it, not
     * from the freshly fetched asset.
     */
    var assets: Assets? = null  //显示的资产
    /**
     * Filled by getCapitalConfig; its legalMoney decides the crypto or fiat route in deposit and
     * withdraw.
     */
    var capital: Capital? = null  //资产的提充币配置信息
    /**
     * Must be non-null, like capital, or deposit and withdraw do nothing.
     */
    var walletData: WalletData? = null
    internal var tradeAdapter: BalancesTradeAdapter? = null
    var priceStr: String? = null
    var dialog = XProgressDialog(view)
    internal var recommendList: List<TradPairInfo>? = null
    /**
     * BTC price in USD, written by DynaSmybolCallback; setTopData multiplies the asset's BTC total
     * by it to get the fiat value.
     */
    var price: String = ""
    var exrates: Exrate? = null
    /**
     * Passed on to the history, deposit and withdraw screens as a Serializable extra, so callers
     * must supply a list type that implements Serializable or the cast throws.
     */
    var assetsLimit: List<Assets> = ArrayList()  //所有币种资产
    private var dynaSymbolCallback: DynaSmybolCallback = DynaSmybolCallback()
    internal var myExrateCallback: MyExrateCallback = MyExrateCallback()

    init {
        // The dialog cannot be closed with back; only the request callbacks that call dismiss
        // close it.
        dialog.setCancelable(false)
    }

    /**
     * Order matters: initEvent dereferences tradeAdapter with !!, so initView must run first, and
     * getData needs assets already stored.
     */
    fun setViewData(assets: Assets?, assetsLimit: List<Assets>) {
        this.assets = assets
        this.assetsLimit = assetsLimit
        initView()
        initEvent()
        getData()
    }

    fun initView() {
        tradeAdapter = BalancesTradeAdapter(view.baseContext)

    }

    fun initEvent() {
        mBinding.titleBar.setLeftOnClickListener(View.OnClickListener { v ->
            if (checkClick()) {
                view.finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })

        // Opens the trade screen for the tapped pair with side 0; list must be non-null and hold
        // position.
        tradeAdapter!!.setOnItemClickListener(object : OnItemClickListener<TradPairInfo> {
            override fun onItemClick(adapter: Adapter?, v: View?, list: List<TradPairInfo>?, position: Int) {
                val trad = list!![position]
                Router.build("/home/trade")
                        .withString("symbol", trad.symbol)
                        .withInt("type", trad.type)
                        .withInt("side", 0)
                        .navigation(view)
            }
        })

        // The history screen gets both the single asset and the whole list.
        mBinding.xrlGoHistory.setOnClickListener(View.OnClickListener { v ->
            if (checkClick()) {
                Router.build("/wallet/balances/history/list")
                        .withSerializable("assetsLimit", assetsLimit as Serializable)
                        .withSerializable("assets", assets as Serializable?)
                        .navigation(view)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
    }

    /**
     * Clearing a pending message 1 before sending a new one keeps repeated getData calls from
     * starting a second loop.
     */
    fun getData() {
        dialog.show()
        getCurrencyRates()
        getRecommendAssets()
        HandlerUtils.getInstance().removeMessages(handler, 1)
        HandlerUtils.getInstance().sendEmptyMessage(handler, 1)
        // Reads the adapter's items as they are at this moment, so pairs that arrive later from
        // getRecommendAssets are only subscribed if this is called again.
        addQuotationCallback()
    }

    private fun getExrate() {
    }

    fun getCurrencyRates() {
        ExrateUtils.getInstance().addExrateCallback(object : ExrateUtils.ExrateCallback() {
            override fun onExrate(e: Exrate?) {
                exrates = e
                // Rates arrive first, and the spot-account request starts only after they do.
                getWalletData_2()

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

    fun getWalletData_2() {
        val url = "v1/account/spot"
        HttpClient.getInstance().addGetDataCallback(BalancesDetailsNewViewModelGetWalletDataClosure(this, url, BalancesDetailsNewViewModelGetWalletDataClosure2().type))
    }

    fun getCapitalConfig() {
        // Requires assets to be non-null; a null asset throws at the !! before any request is
        // made.
        val url = "v1/capital/config?asset=" + assets!!.asset + "&legalMoney=" + assets!!.legalMoney
        val type = object : TypeToken<Capital>() {}.type
        HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback(url, type) {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                capital = obj as Capital
                if (capital != null) {
                    // A successful config leads to the spot-asset request, so the header fills
                    // only after both requests succeed.
                    getAccountSpotAsset()
                }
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

    fun getAccountSpotAsset() {
        val url = "v1/account/spot/asset?asset=" + assets!!.asset
        val type = object : TypeToken<Assets>() {}.type
        HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback(url, type) {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                // Gives free and locked amounts; the other header figures still come from the
                // stored assets.
                val data = obj as Assets
                setTopData(data)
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


    /**
     * If the stored assets is null nothing is shown, but the dialog is still dismissed. Example of
     * the fiat value: a totalOfBtc of 0.5 and a price of 60000 give 30000, which is formatted with
     * 4 decimals using the current rate type and exrates, then trimmed of trailing zeros.
     */
    fun setTopData(assetsOjb: Assets) {
        assets?.let {
            GlideLoader.loadImage(view, mBinding.ivBalancesIcon, it.logoUrl, OptionsFactory.getInstance().getTokenOptions())

            mBinding.tvBalancesName.setText(it.asset)
            mBinding.tvBalancesSybmol.setText(it.name)

            priceStr = StockUtils.getInstance().parse2USString(Parse.getInstance().parseDouble(it.totalOfBtc) * Parse.getInstance().parseDouble(this.price), true, 4, ExrateUtils.getInstance().getExrateType(), exrates)

            mBinding.tvTotal.setText(StockUtils.getInstance().deleteEndZero(Parse.getInstance().parseDouble(it.total), 0))  //数量

            mBinding.tvAvailable.setText(StockUtils.getInstance().deleteEndZero(Parse.getInstance().parseDouble(assetsOjb.free), 0)) //可用
            mBinding.tvInOrder.setText(StockUtils.getInstance().deleteEndZero(Parse.getInstance().parseDouble(assetsOjb.locked), 0))  //限价委托中

            mBinding.tvEquityValueBtc.setText(StockUtils.getInstance().deleteEndZero(Parse.getInstance().parseDouble(it.totalOfBtc), 0))  //比特币估值

            priceStr = StockUtils.getInstance().deleteEndZero(priceStr, 0)
            mBinding.tvEquityValue.setText(priceStr)  //法币估值
        }

        dialog.dismiss()
    }

    /**
     * 取消价格变化回调
     */
    internal fun removeQuotationCallback() {
        //取消注册价格回调
        myQuotationCallback?.let { QuotationSubscribeUtils.getInstance().removeQuotationTickerCallback(it) }
    }
    private fun getRecommendAssets() {
        // The nullable equals returns false for a null asset, so the section is shown in that
        // case.
        if (assets?.asset.equals("TRY")) {
            mBinding.llTrade.visibility = View.GONE  //隐藏账户相关交易对
            return
        }

        mBinding.llTrade.visibility = View.VISIBLE   //显示账户相关交易对
        // The asset is joined into the query as it stands, so a null asset becomes the text
        // "null".
        val url = AtomicReference<String?>("v1/market/related-trading-pairs?asset=" + assets?.asset)
        HttpClient.getInstance().addGetDataCallback(BalancesDetailsNewViewModelGetRecommendAssetsClosure(url, this, BalancesDetailsNewViewModelGetRecommendAssetsClosure2().type))

    }

    /**
     * Each message 1 runs getExrate and schedules itself again 3000 ms later, so the loop repeats
     * every 3 seconds until the handler's messages are removed.
     */
    override fun handlerMessage(msg: Message) {
        super.handlerMessage(msg)
        if (msg.what == 1) {
            getExrate()
            HandlerUtils.getInstance().removeMessages(handler, 1)
            HandlerUtils.getInstance().sendEmptyMessageDelayed(handler, 1, 3000)
        }
    }

    /**
     * Ignores updates until the adapter exists; expects the map to hold a "BTC" entry, since a
     * missing one makes the !! throw.
     */
    inner class DynaSmybolCallback : OnSymbolExrateListener() {
        override fun onSymbolExrate(symbolUSDExrateMap: Map<String, SymbolExrateModel>) {
            if (tradeAdapter == null) return
            val model = symbolUSDExrateMap["BTC"]
            price = model!!.price
            // Registers myExrateCallback again on every BTC price update.
            ExrateUtils.getInstance().addExrateCallback(myExrateCallback)
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            Utils.getInstance().showToast(view, errorMsg)
            dialog.dismiss()
        }

        override fun onError(errorCode: Int, resStr: Int) {
            Utils.getInstance().showToast(view, errorCode, resStr)
            dialog.dismiss()
        }

        override fun onUnauthorized() {
            dialog.dismiss()
        }

        override fun onCancelled() {
            dialog.dismiss()
        }
    }

    /*
  价格换算回调
   */
    inner class MyExrateCallback : ExrateUtils.ExrateCallback() {
        override fun onExrate(e: Exrate?) {

        }

        override fun onExrateCancel() {

        }

        override fun onExrateError(errorCode: Int, resStr: Int) {

        }

        override fun onExrateServerError(errorCode: Int, errorMsg: String?) {

        }
    }

    private var myQuotationCallback: MyQuotationCallback? = null

    /**
     * Clears any earlier subscription first so that only one ticker callback stays registered.
     */
    internal fun addQuotationCallback() {
        if (tradeAdapter == null) {
            return
        }

        removeQuotationCallback()

        val count = tradeAdapter!!.count
        val pairs = ArrayList<String>()
        for (i in 0 until count) {
            val pair = tradeAdapter!!.getItem(i)
            pair?.run {
                // Builds the symbol by joining base and quote, for example ETH and BTC give
                // "ETHBTC".
                pairs.add("$baseAsset$quoteAsset")
            }
        }
        // With no pairs, no new callback is registered; the old reference stays in
        // myQuotationCallback.
        if (pairs.isNotEmpty()) {
            myQuotationCallback = MyQuotationCallback(pairs)
            //注册价格回调
            QuotationSubscribeUtils.getInstance().addQuotationTickerCallback(myQuotationCallback!!)
        }
    }

    inner class MyQuotationCallback(list: MutableList<String>) : QuotationTickerCallback(list) {

        override fun onResult(dataMap: Map<String, Map<String, Any>>) {
        }
    }

    /**
     * Ignored if throttled or if capital or walletData has not loaded yet. A legalMoney of 0 opens
     * the shared crypto screen with type "deposit"; any other value opens the fiat deposit channel
     * with no extras.
     */
    fun deposit() {
        if (!ClickThrottle.getInstance().allowClick()) {
            return
        }
        if (capital != null && walletData != null) {
            if (capital!!.legalMoney == 0) {
                Router.build("/wallet/crypto/deposit_withdraw")
                        .withString("type", "deposit")
                        .withSerializable("capital", capital as Serializable?)
                        .withSerializable("assetsLimit", assetsLimit as Serializable)
                        .withSerializable("walletData", walletData as Serializable?)
                        .navigation(view)
            } else {
                Router.build("/fiat/deposit/channel")
                        .navigation(view)
            }

        }
    }

    /**
     * Same guard as deposit; the fiat branch passes only walletData, as "fiatWalletData".
     */
    fun withdraw() {
        if (!ClickThrottle.getInstance().allowClick()) {
            return
        }

        if (capital != null && walletData != null) {
            if (capital!!.legalMoney == 0) {
                Router.build("/wallet/crypto/deposit_withdraw")
                        .withString("type", "withdraw")
                        .withSerializable("capital", capital as Serializable?)
                        .withSerializable("assetsLimit", assetsLimit as Serializable)
                        .withSerializable("walletData", walletData as Serializable?)
                        .navigation(view)
            } else {
                Router.build("/fiat/withdraw")
                        .withSerializable("fiatWalletData",walletData as Serializable?)
                        .navigation(view)
            }
        }
    }

    override fun onScrollY(isScrollY: IsScrollY?) {
        mBinding.pstllContent.setOnIsScrollY(isScrollY)
    }
}

/**
 * Returns the same prebuilt instance for whatever class is asked for; the unchecked cast is not
 * checked here, so asking for another ViewModel type fails only where the result is used.
 */
class BalancesDetailsNewViewModelFactory(private val model: BalancesDetailsNewViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
