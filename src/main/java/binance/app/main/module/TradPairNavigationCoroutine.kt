/*
 * Opens the quotation details screen for the symbol fixed at construction once a trading-pair item
 * arrives.
 */
package binance.app.main.module

import com.binance.home.entity.TradPairInfo
import app.route.RouteNavigator

class TradPairNavigationCoroutine(
    private val symbol: String,
    private val activity: MainActivity,
) : suspend (TradPairInfo?) -> Unit {
    override suspend fun invoke(item: TradPairInfo?) {
        // A null item stops here. For a non-null item, none of its fields are read; only the
        // stored symbol is sent.
        item ?: return

        RouteNavigator.build("/home/quotation/detailsplatform")
            .withString("symbol", symbol)
            .navigation(activity)
    }
}
