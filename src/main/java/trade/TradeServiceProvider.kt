package trade

import android.content.Context
import android.util.Log
import app.trade.bridge.TradeService
import locator.ServiceLocator

/**
 * Entry point of the app's component that hands out the trade feature's service.
 */
interface TradeServiceProvider {
    fun tradeApi(): TradeService

    companion object {
        /** The trade service, or null when the app's component does not offer it. */
        @JvmStatic
        fun getService(context: Context): TradeService? = try {
            ServiceLocator.get(context, TradeServiceProvider::class.java).tradeApi()
        } catch (e: IllegalStateException) {
            Log.e("TradeServiceProvider", "The implementation of TradeServiceProvider cannot be found: ${e.message}")
            null
        }

        @JvmStatic
        fun loadTradeService(context: Context): TradeService? = getService(context)

        @JvmStatic
        fun provide(context: Context): TradeService? = getService(context)
    }
}

fun tradeService(context: Context): TradeService? = TradeServiceProvider.getService(context)
