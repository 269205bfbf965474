/*
 * Drives an easy buy/sell screen quoted in a default fiat. It loads the tradable asset list, picks
 * a default pair, fetches that pair's trade rule and the user's spot balances, and places market
 * orders. init must load assets first, because the rule and balance calls read selectedAsset and
 * return early while it is null. Showing the fragment restarts the asset load and balance polling,
 * and hiding it cancels both jobs. Results reach the UI only through the LiveData fields, and a
 * mini-ticker subscription follows the selected asset.
 */
package com.binance.cloud.trade.easy.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.binance.cloud.trade.api.OrderType
import com.binance.cloud.trade.api.TradeSide
import com.binance.cloud.trade.api.dto.EasyTradeAsset
import com.binance.cloud.trade.api.dto.SpotAsset
import com.binance.cloud.trade.api.dto.TradeRuleDto
import com.binance.cloud.trade.easy.repo.EasyTradeRepo
import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.cloud.lib.common.auth.UserManager
import com.cydatia.ExrateType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * The lifecycleOwner is handed to every mini-ticker subscribe and unsubscribe call.
 */
class EasyTradeViewModel constructor(private var lifecycleOwner: LifecycleOwner) :
    BaseSimpleViewModel() {
    val DEF_FIAT_SYMBOL = ExrateType.TRY.symbol

    /**
     * 默认计价币为 TRY
     */
    val DEF_FIAT = ExrateType.TRY.value

    /**
     * Only its baseAsset and quoteAsset are read, to find the matching entry in the loaded list.
     * This object itself is never assigned to selectedAsset.
     */
    val DEF_SELECTED_ASSET = EasyTradeAsset(
        1, "BTC_TRY", "BTC", "TRY",
        "Bitcoin", "", "TRY", "",
        "0", "0.00",
        "", ""
    )

    val supportAssetList = MutableLiveData<ArrayList<EasyTradeAsset>>()
    val spotBaseAsset = MutableLiveData<SpotAsset>()
    val spotQuoteAsset = MutableLiveData<SpotAsset>()
    val loopAssetNotice = MutableLiveData<Boolean>()
    val selectedAsset =  MutableLiveData<EasyTradeAsset>()
    val orderResult = MutableLiveData<Array<String>>()
    val change24h = MutableLiveData<Double>()
    val marketPrice = MutableLiveData<String>()
    var tradeRule: TradeRuleDto? = null
    var tradeSide = TradeSide.BUY
    /**
     * Stays 16 until getTradeRule succeeds. It is set from the side current at fetch time, so
     * flipping tradeSide later does not refresh it.
     */
    var realPrecision = 16//价格实际的精度
    var isLogin: Boolean = true

    private val repo: EasyTradeRepo by lazy {
        EasyTradeRepo()
    }
    private var loopRequestJob: Job? = null
    private var restartRequestJob: Job? = null


    fun init() {
        launchOnUI {
            showLoadingUI(true)
            getEasyTradeAssets()
            getTradeRule()
            // Passing false sets loopAssetNotice to false, so the first unforced loopSpotAssets
            // call does not poll.
            getSpotAssetList(false)
            showLoadingUI(false)
        }
    }

    override fun onShowFragment(isShowFragment: Boolean) {
        super.onShowFragment(isShowFragment)
        isLogin = UserManager.getInstance().isLogin()
        if (isShowFragment) {
            //启动数据请求
            restartRequest()
        } else {
            //取消数据请求
            cancelRequest()
        }
    }

    private suspend fun getEasyTradeAssets() {
        repo.getEasyTradeAssets(DEF_FIAT).onSuccess {
            supportAssetList.value = it?.list
            // A default is chosen only when nothing is selected yet. forEach does not stop at a
            // match, so if the pair appears twice the last match wins.
            if (selectedAsset.value == null) {
                it?.list?.forEach {
                    if (it.baseAsset == DEF_SELECTED_ASSET.baseAsset && it.quoteAsset == DEF_SELECTED_ASSET.quoteAsset) {
                        selectedAsset.value = it
                    }
                }
            }
            //订阅miniTicker
            selectedAsset.value?.let {
                // Runs after every successful load, and subscribeMiniTicker skips the call when
                // the symbol has not changed.
                subscribeMiniTicker(it)
            }
        }.onFailure { _, _ ->

        }.onCatch {

        }
    }

    /**
     * 获取当前币种与计价币的现货资产
     * @param doLoop 获取余额后，是否开启余额轮询
     */
    private suspend fun getSpotAssetList(doLoop: Boolean = true) {
        // This return and the one below skip setting loopAssetNotice, so the flag keeps its
        // previous value.
        if (!isLogin) {//未登录直接返回
            return
        }
        val asset = selectedAsset.value ?: return

        val tokens = mutableListOf(asset.baseAsset, DEF_FIAT)
        repo.getSpotAssets(tokens).onSuccess {
            it?.list?.forEach {
                if (it.asset == asset.baseAsset) {
                    spotBaseAsset.value = it
                }
                if (it.asset == DEF_FIAT) {
                    spotQuoteAsset.value = it
                }
            }

        }.onFailure { _, _ ->

        }.onCatch {

        }
        // The flag is set even when the request fails. With the default doLoop = true, each poll
        // keeps the loop alive.
        loopAssetNotice.value = doLoop
    }

    /**
     * Cancelling first ensures only one polling loop runs. Without force, it polls only while
     * loopAssetNotice is true. With force, it fetches every 3000 ms until the job is cancelled.
     */
    fun loopSpotAssets(force: Boolean = false) {
        try {
            loopRequestJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loopRequestJob = launchOnUI {
            if (force || loopAssetNotice.value == true) {
                do {
                    delay(3000)
                    getSpotAssetList()
                } while (force || loopAssetNotice.value == true)
            }
        }
    }

    suspend fun getTradeRule() {
        // If no asset is selected, tradeRule and realPrecision keep their old values.
        val symbol = selectedAsset.value?.symbol ?: return
        repo.getTradeRule(symbol).onSuccess {
            tradeRule = it
            // The rule's precision for the side shown: quote for a buy, base for a sell.
            it?.let { rule -> realPrecision = if (tradeSide == TradeSide.BUY) rule.quotePrecision else rule.basePrecision }
        }.onFailure { _, _ ->

        }.onCatch {

        }

    }

    /**
     * 下单
     * @param inputAmount 花费资产量
     */
    fun placeOrder(inputAmount: String) {
        launchOnUI {
            // With no selected asset, nothing is sent and no loading UI appears.
            selectedAsset.value?.let { asset ->
                val tradeMap = mutableMapOf<String, Any>()
                tradeMap["symbol"] = asset.symbol
                tradeMap["side"] = tradeSide.value
                tradeMap["type"] = OrderType.MARKET.type
                // A buy of "100" sends quoteOrderQty=100, the quote amount to spend. A sell sends
                // quantity, the base amount.
                if (tradeSide == TradeSide.BUY) {
                    tradeMap["quoteOrderQty"] = inputAmount
                } else {
                    //交易币的数量
                    tradeMap["quantity"] = inputAmount
                }
                showLoadingUI(true)
                repo.placeOrder(tradeMap).onSuccess {
                    it?.run {
                        // orderResult always holds two strings: the orderId with an empty message
                        // on success, or "-1" with the error message on failure.
                        orderResult.value = arrayOf(orderId, "")
                    }
                }.onFailure { code, msg ->
                    showToastForHttp(code, msg)
                    orderResult.value = arrayOf("-1", msg ?: "")
                }.onCatch {
                    showToastForHttp(it.errorCode, it.errorMsg)
                    orderResult.value = arrayOf("-1", it.errorMsg ?: "")
                }
                // Reached after whichever branch ran, so the loading UI is always hidden.
                showLoadingUI(false)
            }
        }

    }

    fun restartRequest() {
        try {
            restartRequestJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        restartRequestJob = launchOnUI {
            getEasyTradeAssets()
            loopSpotAssets()
        }
    }

    /**
     * Both jobs stop, but the mini-ticker subscription is left in place.
     */
    fun cancelRequest() {
        try {
            restartRequestJob?.cancel()
            loopRequestJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts empty, so the first subscribe call sends an unsubscribe for an empty symbol.
     */
    private var currentSubscribeSymbol = ""
    private fun getSubscribeSymbol(asset: EasyTradeAsset): String {
        // Type 1 builds a lowercase stream name: base "BTC" and quote "TRY" give "btctry". Other
        // types use the symbol unchanged, such as "BTC_TRY".
        return if (asset.type == 1) {
            asset.baseAsset.lowercase(Locale.ROOT) + asset.quoteAsset.lowercase(Locale.ROOT)
        } else {
            asset.symbol
        }
    }

    /**
     * 订阅miniTicker
     */
    @Synchronized
    fun subscribeMiniTicker(asset: EasyTradeAsset) {
        val subscribeSymbol = getSubscribeSymbol(asset)
        if (subscribeSymbol.isEmpty()) {
            return
        }
        if (currentSubscribeSymbol == subscribeSymbol) {
            return
        }
        // The previous symbol is unsubscribed before the new one is subscribed, so only one ticker
        // stream stays active.
        repo.subscribeMiniTicker(
            false,
            lifecycleOwner,
            currentSubscribeSymbol,
            {

            })
        // The symbol is recorded before subscribing, so a repeat call with the same asset returns
        // early above.
        currentSubscribeSymbol = subscribeSymbol
        repo.subscribeMiniTicker(
            true,
            lifecycleOwner,
            subscribeSymbol,
            // Only ticks whose stream names this subscription's symbol update change24h and
            // marketPrice, so a late tick from an earlier symbol is dropped.
            EasyTradeViewModelSubscribeMiniTickerClosure2(subscribeSymbol, this),
            { _, _ ->
            },
            {
            }
        )
    }


}
