/*
 * Loads market data for the simple trade screen and keeps one live market subscription. initMarket
 * stores the initial asset, then starts a main-thread coroutine that shows loading, fetches the
 * fiat capital configs and, from the first asset found, the trade pair list, and then hides
 * loading. The subscription is started right after that coroutine is launched, without waiting for
 * the requests. Results go into marketState, which holds the pair list, the selected pair and its
 * price/change label.
 */
package com.cloud.trade.easy.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.eventbus.Scheduler
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.trade.easy.repository.EasyTradeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ClassName: EasyTradeMarketViewModel
 * Description: 简易交易行情 ViewModel
 *
 * 负责行情数据获取、行情订阅和状态管理
 */
class EasyTradeMarketViewModel : BaseViewModel() {

    /** 行情状态 */
    val marketState by lazy { TradePairState() }

    /** 数据仓库 */
    private val repository by lazy { EasyTradeRepository() }

    /** 行情订阅任务 */
    private var marketJob: Job? = null

    /** 行情刷新间隔（毫秒） */
    internal val refreshIntervalMs = 1000L

    /** 上次更新时间 */
    internal var lastUpdateTime: Long = 0L

    /** 初始资产（由外部指定） */
    private var initialAsset: String = ""

    // ========== 接口请求 ==========

    /**
     * 获取法币资产列表
     *
     * 从 v1/capital/configs 获取可用资产列表，并加载第一个资产的交易对列表
     */
    suspend fun getFiatCapitalConfig(context: Context) {
        // The first argument is the page route and the second is the request path. The block's !!
        // throws a NullPointerException if the repository returns null.
        val result = CloudPreRequest.usePreload(
            "/trade_easy/main",
            arrayOf("v1/capital/configs")
        ) {
            repository.getFiatCapitalConfig(context)!!
        }
        result.onSuccess { dto ->
            dto?.let {
                // Only the first asset is used. For example, configs [USD, EUR] load the pairs for
                // USD. An empty list loads no pairs at all.
                if (it.list.isNotEmpty()) {
                    // 使用第一个资产
                    val targetAsset = it.list[0].asset
                    getTradePairList(targetAsset)
                }
            }
        }.processError()
    }

    /**
     * 获取交易币对列表
     *
     * @param asset 资产类型
     */
    suspend fun getTradePairList(asset: String) {
        // The asset is part of the request key, so each asset has its own key.
        val result = CloudPreRequest.usePreload(
            "/trade_easy/main",
            arrayOf("v1/easymarket/assets", asset)
        ) {
            repository.getEasyTradePairList(asset)
        }
        result.onSuccess { dto ->
            dto?.let {
                marketState.postPairs(it.list)
                // 自动选择第一个交易对（优先匹配初始资产）
                if (marketState.selectedPairData.value == null && it.list.isNotEmpty()) {
                    val selectedPair = if (initialAsset.isNotEmpty()) {
                        it.list.find { pair -> pair.baseAsset == initialAsset } ?: it.list[0]
                    } else {
                        it.list[0]
                    }
                    marketState.postSelectedPair(selectedPair)
                    // Commas are removed from the label price, so "1,234.5" becomes "1234.5".
                    marketState.postPairLabel(
                        Pair(
                            selectedPair.price.replace(",", ""),
                            selectedPair.change24h
                        )
                    )
                }
            }
        }.processError()
    }

    // ========== 初始化 ==========

    /**
     * 初始化行情模块
     *
     * 获取资产列表 + 交易对列表 + 启动行情订阅
     */
    fun initMarket(fragment: BaseFragment, initAsset: String) {
        // This must be set before the launch so that getTradePairList can match the initial asset.
        initialAsset = initAsset
        viewModelScope.launch(Dispatchers.Main.immediate) {
            emitEvent(ViewEvent.ShowLoading())
            getFiatCapitalConfig(fragment.requireContext())
            emitEvent(ViewEvent.HideLoading)
        }
        // This runs right after the launch, while the requests may still be pending.
        startMarketSubscription(fragment)
    }

    // ========== 行情订阅 ==========

    /**
     * 启动行情订阅
     *
     * 先取消已有订阅，再重新订阅
     */
    fun startMarketSubscription(fragment: BaseFragment) {
        // The old job is cancelled first so that two subscriptions never post to marketState
        // together.
        cancelMarketSubscription()
        marketJob = repository.subscribeMarket(
            fragment,
            Scheduler.IO,
            MarketSubscriber(fragment, this)
        )
    }

    /**
     * 取消行情订阅
     */
    fun cancelMarketSubscription() {
        try {
            marketJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
