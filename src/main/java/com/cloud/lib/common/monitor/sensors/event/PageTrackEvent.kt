/*
 * Measures how long a page was shown and reports it as an app_page event. The owner calls
 * pageVisible and pageInVisible in pairs, and each pair adds the visible interval to a running
 * total; then it calls report with the page name. A process-wide list in the companion remembers
 * reported page names, so the first report of each name is flagged.
 */
package com.cloud.lib.common.monitor.sensors.event

import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.utils.LocalStore

class PageTrackEvent : BaseSensorsEvent("app_page") {
    companion object {
        const val PAGE_CRYPTO_DEPOSIT = "crypto_deposit"
        const val PAGE_FIAT_DEPOSIT = "fiat_deposit"
        const val PAGE_CRYPTO_WITHDRAW = "crypto_withdraw"
        const val PAGE_FIAT_WITHDRAW = "fiat_withdraw"
        const val PAGE_PASSKEY_REGISTER = "passkey_register"
        const val PAGE_LEARN_AND_EARN = "learn_and_earn"
        const val PAGE_TRANSFER = "transfer"
        const val PAGE_AUTO_INVEST = "auto_invest"
        const val PAGE_AUTO_INVEST_CREATE_PLAN = "auto_invest_create_plan"
        const val PAGE_RANKING = "ranking"
        const val PAGE_PNL_ANALYSIS = "pnl_analysis"
        const val PAGE_STAKING = "staking"
        const val PAGE_TRADE_SPOT = "spot_trade"
        const val PAGE_TRADE_EASY = "easy_trade"
        const val PAGE_TRADE_CONVERT = "convert"
        const val PAGE_KLINE = "kline"
        const val PAGE_CONVERT_SMALL_TO_BNB = "convert_small_to_bnb"
        const val PAGE_CONVERT_SMALL_TO_TRY = "convert_small_to_try"
        const val PAGE_STAKING_REDEEM_FLEXIBLE = "staking_redeem_flexible"
        const val PAGE_STAKING_REDEEM_LOCKED = "staking_redeem_locked"
        const val PAGE_STAKING_SUBSCRIBE = "staking_subscribe"

        /**
         * Shared by every instance and never cleared, so first-visit status lasts for the life of
         * the process.
         */
        private val pageNameList = ArrayList<String>()

        /**
         * Returns true and records the name the first time it is seen, and false afterwards:
         * calling it with "kline" twice gives true, then false.
         */
        fun isFirstVisited(pageName: String): Boolean {
            var firstVisited = false
            pageNameList.forEach { name ->
                if (name == pageName) {
                    return firstVisited
                }
            }
            firstVisited = true
            pageNameList.add(pageName)
            return firstVisited
        }
    }

    private var pageTotalViewTime = 0L

    private var pageLastVisibleTime = 0L

    private fun isLite(): Boolean {
        return LocalStore.getInstance().getBoolean("store_cloud_last_home_mode_is_lite", false) 
    }

    /**
     * Adds the span since the last pageVisible, so calls must alternate, starting with
     * pageVisible; for example, visible at 1000 and invisible at 4500 adds 3500 ms.
     */
    fun pageInVisible(time: Long) {
        pageTotalViewTime += (time - pageLastVisibleTime)
    }

    fun pageVisible(time: Long) {
        pageLastVisibleTime = time
    }

    fun report(pageName: String) {
        // An empty name reports nothing and marks no page as visited.
        if (pageName.isEmpty()) {
            return
        }
        // Totals under one second report 0; longer ones truncate to whole seconds, so 3500 ms
        // gives 3.
        val duration = if (pageTotalViewTime < 1000) {
            0
        } else {
            (pageTotalViewTime / 1000).toInt()
        }
        properties.put("page_name", pageName)
        properties.put("duration", duration)
        properties.put("isLite", isLite())
        properties.put("is_first_visit", isFirstVisited(pageName))
        SensorsDataMonitor.trackEvent(this)
    }

}
