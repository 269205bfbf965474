package com.cloud.market

import android.app.Activity
import com.cloud.lib.common.router.Router

/**
 * Opens a trading pair's symbol page ("/home/quotation/detailsplatform") from the market lists.
 */
object MarketRouter {
    fun openTradePair(activity: Activity, symbol: String, type: Int) {
        Router.path("/home/quotation/detailsplatform")
            .withString("symbol", symbol)
            .withInt("type", type)
            .navigation(activity)
    }
}
