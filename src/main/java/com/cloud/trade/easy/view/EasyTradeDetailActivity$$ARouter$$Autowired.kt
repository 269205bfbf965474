/*
 * Fills EasyTradeDetailActivity.orderId and failedReason from the launching intent's
 * "trade_easy_orderId" and "trade_easy_failed_reason" string extras, keeping each field as it was
 * when the bundle or key is missing.
 */
package com.cloud.trade.easy.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EasyTradeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as EasyTradeDetailActivity
        substitute.orderId =
            substitute.intent.extras?.getString("trade_easy_orderId", substitute.orderId)
            ?: substitute.orderId
        // Each field is read on its own, so one extra can be present without the other.
        substitute.failedReason =
            substitute.intent.extras?.getString("trade_easy_failed_reason", substitute.failedReason)
            ?: substitute.failedReason
    }
}
