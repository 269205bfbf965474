/*
 * Declares the trade operations reached through findTradeService. One call opens an easy-trade
 * screen. Three suspend calls fetch a symbol's trade rule, place an order and load an order's
 * detail, and each returns its result inside a ResponseHolder.
 */
package app.trade.bridge

import android.content.Context
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.api.model.data.PlaceOrderRequest
import com.cloud.trade.api.model.dto.PlaceOrderDto
import com.cloud.trade.api.model.dto.SpotOrder
import com.cloud.trade.api.model.dto.TradeRuleDto

interface TradeService {
    fun navigateToEasyTrade(context: Context, asset: String = "")

    suspend fun getTradeRule(symbol: String): ResponseHolder<TradeRuleDto>

    suspend fun placeOrder(params: PlaceOrderRequest): ResponseHolder<PlaceOrderDto>

    suspend fun getOrderDetail(orderId: String): ResponseHolder<SpotOrder>
}
