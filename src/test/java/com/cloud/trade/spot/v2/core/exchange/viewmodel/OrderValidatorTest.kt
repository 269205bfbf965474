/*
 * Checks OrderValidator.validateOrder, which returns a code and a message for the spot order form.
 * In these cases, 1 with an empty message lets the order through, -1 marks an amount or total
 * below the pair's minimum, and 0 marks the other refusals seen here: a missing price, an amount
 * over the maximum, or more than the balance holds. Each test builds a fresh BTC_USDT state with
 * one side and one order type, fixed limits and balances of 0.5 BTC and 1000 USDT, then varies
 * only the inputs.
 */
package com.cloud.trade.spot.v2.core.exchange.viewmodel

import android.os.Looper
import com.binance.cloud.trade.api.OrderType
import com.cloud.wallet.api.dto.SpotAsset
import order.OrderSide2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The spot order form's checks before an order is sent: input, minimums, maximums and balance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderValidatorTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun state(side: OrderSide2, type: OrderType) = ExchangeViewModelState().apply {
        symbol = "BTC_USDT"
        baseAsset = "BTC"
        quoteAsset = "USDT"
        tradeLimitation.apply {
            baseAsset = "BTC"
            quoteAsset = "USDT"
            minAmount = "0.001"
            maxAmount = "100"
            minTotal = "10"
            minMarketAmount = "0.001"
            maxMarketAmount = "50"
            minMarketTotal = "10"
        }
        // The side picks the balance an order is held against: 0.5 BTC for a sell, 1000 USDT for a
        // buy.
        setSide(side)
        setOrderType(type)
        postBaseAssetData(SpotAsset("BTC", "0.5", "0"))
        postQuoteAssetData(SpotAsset("USDT", "1000", "0"))
        // Runs whatever the post calls left queued on the main looper, so the balances are in
        // place before the first check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Market cases read the amount or total from the state's quantity, so they pass the default
     * empty arguments.
     */
    private fun check(s: ExchangeViewModelState, args: PlaceOrderInputArgs = PlaceOrderInputArgs()) =
        OrderValidator.validateOrder(context, s, args)

    @Test
    fun limitOrderNeedsPriceAndMeetsTheMinimumsAndTheBalance() {
        val buy = state(OrderSide2.BUY, OrderType.LIMIT)
        assertEquals(0, check(buy, PlaceOrderInputArgs(limitPrice = "", amount = "1")).first)
        assertEquals(-1, check(buy, PlaceOrderInputArgs(limitPrice = "60000", amount = "0.0001", total = "6")).first)
        // 0.001 BTC at 5000 is a total of 5, below the minimum total of 10
        val lowTotal = check(buy, PlaceOrderInputArgs(limitPrice = "5000", amount = "0.001", total = "5"))
        assertEquals(-1, lowTotal.first)
        assertTrue(lowTotal.second.contains("10 USDT"))
        // 200 BTC is over the maximum amount of 100, which gives 0 rather than the -1 of the
        // minimums.
        assertEquals(0, check(buy, PlaceOrderInputArgs(limitPrice = "60000", amount = "200", total = "12000000")).first)
        // 0.1 BTC at 60000 needs 6000 USDT, the balance holds 1000
        val poor = check(buy, PlaceOrderInputArgs(limitPrice = "60000", amount = "0.1", total = "6000"))
        assertEquals(0, poor.first)
        assertTrue(poor.second.contains("1000 USDT"))
        assertEquals(1 to "", check(buy, PlaceOrderInputArgs(limitPrice = "60000", amount = "0.01", total = "600")))
        // a sell is checked against the base balance
        val sell = state(OrderSide2.SELL, OrderType.LIMIT)
        assertEquals(0, check(sell, PlaceOrderInputArgs(limitPrice = "60000", amount = "0.6", total = "36000")).first)
        // Exactly the 0.5 BTC held passes, while 0.6 above it is refused.
        assertEquals(1, check(sell, PlaceOrderInputArgs(limitPrice = "60000", amount = "0.5", total = "30000")).first)
    }

    @Test
    fun stopLimitAndOcoNeedAllTheirPrices() {
        val stop = state(OrderSide2.SELL, OrderType.STOP_LIMIT)
        // Without the stop limit price the order is refused, however complete the rest is.
        assertEquals(0, check(stop, PlaceOrderInputArgs(stopPrice = "59000", amount = "0.1")).first)
        assertEquals(1, check(stop, PlaceOrderInputArgs(stopPrice = "59000", stopLimitPrice = "58900", amount = "0.1", total = "5890")).first)
        val oco = state(OrderSide2.SELL, OrderType.OCO)
        // OCO with both stop prices but no limit price is still refused.
        assertEquals(0, check(oco, PlaceOrderInputArgs(stopPrice = "59000", stopLimitPrice = "58900", amount = "0.1")).first)
    }

    @Test
    fun marketBuyIsByTotalAndMarketSellByAmount() {
        val buy = state(OrderSide2.BUY, OrderType.MARKET)
        // A market buy is checked by total: empty gives 0, 5 is below the market minimum total of
        // 10, 1500 is more than the 1000 USDT held, and 500 passes.
        assertEquals(0, check(buy).first)
        buy.quantity = "5"
        assertEquals(-1, check(buy).first)
        buy.quantity = "1500"
        assertEquals(0, check(buy).first)
        buy.quantity = "500"
        assertEquals(1, check(buy).first)
        val sell = state(OrderSide2.SELL, OrderType.MARKET)
        // A market sell is checked by amount: 0.0001 is below the 0.001 minimum, 60 is over the 50
        // maximum, 0.6 is over the 0.5 BTC held, and 0.4 passes.
        sell.quantity = "0.0001"
        assertEquals(-1, check(sell).first)
        sell.quantity = "60"
        assertTrue(check(sell).second.contains("50 BTC"))
        sell.quantity = "0.6"
        assertEquals(0, check(sell).first)
        sell.quantity = "0.4"
        assertEquals(1, check(sell).first)
    }
}
