/*
 * Singleton that builds its service objects lazily on first access; getService exposes the amount
 * checker through the OrderListener interface.
 */
package app.trade

import app.futures.FuturesApi
import app.order.PlaceOrderAmountChecker
import app.spot.SpotApi

object TradeServices {

    /**
     * Returns the same instance as getTradeApi, typed as the listener.
     */
    fun getService() :  OrderListener {
        return TradeServices.getTradeApi()
    }

    /**
     * Built on the first getTradeApi or getService call and then reused.
     */
    private val tradeApi = lazy { PlaceOrderAmountChecker() }
    fun getTradeApi(): PlaceOrderAmountChecker {
        return tradeApi.value
    }

    private val futuresApi = lazy { FuturesApi() }

    private val spotApi = lazy { SpotApi() }

}
