/*
 * Opens the quotation details route with symbol and type extras, and hands navigation a callback
 * that finishes the calling activity.
 */
package com.cloud.market

import android.app.Activity
import com.cloud.lib.common.router.Router

/**
 * 行情详情导航
 * 用于处理跳转到行情详情页的逻辑。
 */
object DetailsNavigator {
    /**
     * 跳转到行情详情页，并在回调中关闭当前 Activity
     */
    fun navigateToDetails(activity: Activity, symbol: String, type: Int) {
        Router.path("/home/quotation/detailsplatform")
            .withString("symbol", symbol)
            .withInt("type", type)
            .navigation(activity) { activity.finish() }
    }
}
