/*
 * Gathers the easy-trade screen's data access into one class. Pair lists and klines go straight
 * through CloudHttp, while assets and capital config go through the wallet API and trade rules,
 * orders and order detail go through the trade service, both looked up from a Context. Each
 * looked-up call returns null when its service cannot be loaded, so callers must handle null apart
 * from a failed ResponseHolder. Live klines and market pushes are handed to StreamService and
 * DataCenterEvent. Two LocalStore flags remember the kline guide and the skip-confirm choice.
 */
package com.cloud.trade.easy.repository

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.cloud.lib.common.eventbus.Scheduler
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.http.bncKlineToBase
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lib.datacenter.stream.StreamService
import com.cloud.lib.datacenter.stream.dto.KlineStreamDto
import com.cloud.lib.datacenter.stream.dto.StreamDto
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.api.model.data.PlaceOrderRequest
import com.cloud.trade.api.model.dto.PlaceOrderDto
import com.cloud.trade.api.model.dto.SpotOrder
import com.cloud.trade.api.model.dto.TradeRuleDto
import com.cloud.trade.easy.model.dto.EasyTradePairListDto
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.api.dto.CapitalListDto
import com.cloud.wallet.api.dto.SpotAssetListDto
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentSkipListMap
import trade.TradeServiceProvider
import kotlinx.coroutines.Job

/**
 * Easy 交易模式数据仓库
 * 封装所有网络请求和本地存储操作
 */
class EasyTradeRepository {

    /**
     * 获取轻松交易币种列表
     */
    suspend fun getEasyTradePairList(quoteAsset: String): ResponseHolder<EasyTradePairListDto> {
        // quoteAsset is the only query parameter, and the body is parsed as an InfoResponse
        // wrapping EasyTradePairListDto.
        return CloudHttp.instance.get(
            URL_EASY_TRADE_PAIR_LIST,
            params = mapOf("quoteAsset" to quoteAsset),
            type = object : TypeToken<InfoResponse<EasyTradePairListDto>>() {}.type
        )
    }

    /**
     * 获取资金配置
     */
    suspend fun getFiatCapitalConfig(context: Context): ResponseHolder<CapitalListDto>? {
        // If the wallet API cannot be loaded, the safe call makes the whole method return null
        // instead of a ResponseHolder.
        val loadWalletApi = WalletApiLocator.loadWalletApi(context)
        return loadWalletApi?.getFiatCapitalConfig()
    }

    /**
     * 获取K线数据
     */
    suspend fun getKline(symbol: String, isNewToken: Boolean): ResponseHolder<List<List<String>>> {
        // Both branches ask for the last 30 daily candles; only the endpoint and the symbol format
        // differ.
        val params = mutableMapOf<String, String>("limit" to "30", "interval" to "1d")

        // 根据 isNewToken 判断使用哪个接口
        return if (isNewToken) {
            // The symbol is sent unchanged here, so "BTC_USDT" stays "BTC_USDT".
            params["symbol"] = symbol
            val holder: ResponseHolder<List<List<String>>> = CloudHttp.instance.get(
                URL_KLINE_CLOUD, params = params,
                type = object : TypeToken<InfoResponse<List<List<String>>>>() {}.type
            )
            // Rewraps the holder so a Success with null data becomes an empty list; any subtype
            // other than the three listed becomes Failure(-1, "").
            when (holder) {
                is ResponseHolder.Success -> ResponseHolder.Success(holder.data ?: emptyList())
                is ResponseHolder.Failure -> ResponseHolder.Failure(holder.code, holder.message)
                is ResponseHolder.Error -> ResponseHolder.Error(holder.error)
                else -> ResponseHolder.Failure(-1, "")
            }
        } else {
            // Underscores are stripped for this endpoint, so "BTC_USDT" is sent as "BTCUSDT".
            params["symbol"] = symbol.replace("_", "")
            // The raw body is typed as Any because its shape differs from the other endpoint.
            val bncResponse: ResponseHolder<Any> = CloudHttp.instance.get(
                URL_KLINE_BNC,
                null,
                params,
                object : TypeToken<Any>() {}.type,
                false,
                true
            )
            // Converts the raw result into the same ResponseHolder<List<List<String>>> shape that
            // the other branch returns.
            bncKlineToBase(bncResponse)
        }
    }

    /**
     * 获取用户资产列表
     */
    suspend fun getSpotAssetList(
        context: Context,
        assets: List<String>
    ): ResponseHolder<SpotAssetListDto>? {
        // Uppercases and comma-joins the assets, e.g. ["btc","usdt"] becomes "BTC,USDT" after the
        // trailing comma is cut.
        val assetsStr = assets.map { it.uppercase() }
        var assetsStr2 = ""
        for (item in assetsStr) {
            assetsStr2 += "$item,"
        }
        // Requires a non-empty list: with no assets the string is empty and substring(0, -1)
        // throws.
        assetsStr2 = assetsStr2.substring(0, assetsStr2.length - 1)

        val loadWalletApi = WalletApiLocator.loadWalletApi(context)
        loadWalletApi?.let {
            return it.getSpotAssetList(assetsStr2)
        }
        return null
    }

    /**
     * 获取交易规则
     */
    suspend fun getTradeRule(context: Context, symbol: String): ResponseHolder<TradeRuleDto>? {
        // Loads the trade service through TradeServiceProvider and returns null when it is
        // unavailable; the same pattern serves placeOrder and getEasyOrderDetail.
        val loadWalletApi = TradeServiceProvider.loadTradeService(context)
        loadWalletApi?.let {
            return it.getTradeRule(symbol)
        }
        return null
    }

    /**
     * 提交下单
     */
    suspend fun placeOrder(
        context: Context,
        params: PlaceOrderRequest
    ): ResponseHolder<PlaceOrderDto>? {
        val loadWalletApi = TradeServiceProvider.loadTradeService(context)
        loadWalletApi?.let {
            return it.placeOrder(params)
        }
        return null
    }

    /**
     * 获取订单详情
     */
    suspend fun getEasyOrderDetail(
        context: Context,
        orderId: String
    ): ResponseHolder<SpotOrder>? {
        val loadWalletApi = TradeServiceProvider.loadTradeService(context)
        loadWalletApi?.let {
            return it.getOrderDetail(orderId)
        }
        return null
    }

    /**
     * 查询是否显示k线引导
     */
    fun isShowKlineGuide(): Boolean {
        // Defaults to true, so the guide shows until recordShowKlineGuide stores false.
        return LocalStore.instance.getBoolean(KEY_SHOW_KLINE_GUIDE, true)
    }

    /**
     * 记录已显示k线引导
     */
    fun recordShowKlineGuide() {
        LocalStore.instance.put(KEY_SHOW_KLINE_GUIDE, false)
    }

    /**
     * 查询是否在确单前确认文本框里勾选不再提示
     */
    fun isSkipConfirm(): Boolean {
        // Reads the flag that setSkipConfirm writes.
        return LocalStore.instance.getBoolean(KEY_SKIP_CONFIRM)
    }

    /**
     * 在确单前确认文本框确认后记录是否不再提示
     */
    fun setSkipConfirm(isSkip: Boolean) {
        LocalStore.instance.put(KEY_SKIP_CONFIRM, isSkip)
    }

    /**
     * 订阅K线数据
     */
    fun subscribeKline(
        lifecycleOwner: Any,
        isSubscribe: Boolean,
        symbol: String,
        isNewToken: Boolean,
        klineInterval: String,
        scheduler: String = "scheduler_main",
        onSubscribed: (() -> Unit)? = null,
        onUnSubscribed: (() -> Unit)? = null,
        onError: ((Throwable, Any?) -> Unit)? = null,
        onSuccess: ((StreamDto<KlineStreamDto>) -> Unit)? = null
    ) {
        // lifecycleOwner is typed as Any here, unlike subscribeMarket. A null onSuccess is
        // replaced with an empty lambda before forwarding, and isSubscribe chooses between
        // subscribing and unsubscribing.
        StreamService.subscribeKline(
            lifecycleOwner = lifecycleOwner,
            isSubscribe = isSubscribe,
            symbol = symbol,
            isNewToken = isNewToken,
            klineInterval = klineInterval,
            scheduler = scheduler,
            onSubscribed = onSubscribed,
            onUnSubscribed = onUnSubscribed,
            onError = onError,
            onSuccess = (onSuccess ?: {})
        )
    }

    /**
     * 判断是否来自 cloud 数据源
     */
    fun isPairFromCloud(type: Int): Boolean {
        // Only type 1 counts as not from cloud; every other value, including 0, is treated as
        // cloud.
        return type != 1
    }

    /**
     * 获取行情数据推送
     */
    fun subscribeMarket(
        owner: LifecycleOwner,
        scheduler: Scheduler = Scheduler.IO,
        onReceived: suspend (ConcurrentSkipListMap<String, TradePair>?) -> Unit
    ): Job {
        // The returned Job lets callers cancel the observation early. onReceived may receive a
        // null map.
        return DataCenterEvent.getMarketEvent().observeInLifecycle(
            owner,
            scheduler = scheduler,
            block = onReceived
        )
    }

    companion object {
        /**
         * Public, unlike the other endpoints, so other code can refer to this path.
         */
        const val URL_EASY_TRADE_PAIR_LIST = "v1/easymarket/assets"
        private const val URL_KLINE_BNC = "api/v3/uiKlines"
        private const val URL_KLINE_CLOUD = "v1/market/klines"

        /**
         * These strings are the LocalStore keys, so renaming one drops any previously saved value
         * for it.
         */
        private const val KEY_SHOW_KLINE_GUIDE = "easy_store_key_show_kline_guide"
        private const val KEY_SKIP_CONFIRM = "easy_store_key_skip_confirm"
    }
}
