/*
 * Implements TradeService by forwarding each order, order-detail and trade-rule call to one shared
 * SpotTradeRepository and handing back its ResponseHolder unchanged. It also opens the easy-trade
 * and convert screens through Router paths, passing asset names as string extras.
 */
package com.cloud.trade.spot.di

import android.content.Context

import com.cloud.lib.common.router.Router
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.api.model.data.PlaceOrderRequest
import com.cloud.trade.api.model.dto.PlaceOrderDto
import com.cloud.trade.api.model.dto.SpotOrder
import com.cloud.trade.api.model.dto.TradeRuleDto
import com.cloud.trade.spot.repository.SpotTradeRepository

import app.trade.bridge.TradeService

/**
 *  交易服务接口实现
 */
class TradeApiServiceImpl : TradeService {

    /**
     * The repository is built on the first repository call, so code that only uses the navigation
     * methods never constructs a SpotTradeRepository. Kotlin's lazy synchronizes that first
     * creation.
     */
    private val repository by lazy { SpotTradeRepository() }

    suspend fun cancelOrder(orderId: String): ResponseHolder<out Any> {
        return repository.cancelOrder(orderId)
    }

    override suspend fun getOrderDetail(orderId: String): ResponseHolder<SpotOrder> {
        return repository.getOrderDetail(orderId)
    }

    override suspend fun getTradeRule(symbol: String): ResponseHolder<TradeRuleDto> {
        return repository.getTradeRule(symbol)
    }

    /**
     * Awaits the repository lookup, but the caller gets nothing back from it.
     */
    suspend fun getTradePairDetail(symbol: String) {
        repository.getTradePairDetail(symbol)
    }


    override suspend fun placeOrder(params: PlaceOrderRequest): ResponseHolder<PlaceOrderDto> {
        return repository.placeOrder(params)
    }

    override fun navigateToEasyTrade(context: Context, asset: String) {
        val url = "/trade_easy/main"
        Router.path(url)
            .withString("asset", asset)
            .navigation(context)
    }

    /**convert交易
     * @param context Context
     * @param sourceAsset String?
     * @param targetAsset String?
     */
    fun navigateToConvert(context: Context, sourceAsset: String?, targetAsset: String?) {
        val url = "/trade_convert/main"
        // Either asset may be null and is passed to withString as given, with no check here.
        Router.path(url)
            .withString("sourceAsset", sourceAsset)
            .withString("targetAsset", targetAsset)
            .navigation(context)
    }

}
