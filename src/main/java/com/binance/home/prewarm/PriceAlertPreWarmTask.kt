/*
 * Readies price alert data and layout ahead of use: run hands the price_alert layout to
 * asyncInflate, then launches a coroutine on the IO dispatcher that preloads the alert list under
 * key /home/alertlist. run returns true straight away, without waiting for the preload.
 */
package com.binance.home.prewarm

import com.binance.home.R
import com.binance.home.repo.PriceRepo
import com.cloud.lib.common.ext.asyncInflate
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.misanor.perf.prewarm.api.IPreWarmTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PriceAlertPreWarmTask : IPreWarmTask {

    val scope = CoroutineScope(Dispatchers.IO)

    override fun run(input: Any?): Boolean {
        // Holds the same path as PriceRepo.URL_GET_ALERT_LIST, the request that the preload block
        // makes.
        val flagGroup = arrayOf<Any>(
            "bapi/composite/v1/private/notification/alertprice/lord"
        )// 需要指定预取的 url

        R.layout.price_alert.asyncInflate() // 预加载 xml布局

        scope.launch {
            CloudPreRequest.doPreload("/home/alertlist", flagGroup, 5000) { // 指定一个 key
                // 所有的数据请求都走在这个方法里
                PriceRepo.getAllPriceAlerts()
            }
        }

        return true
    }
}
