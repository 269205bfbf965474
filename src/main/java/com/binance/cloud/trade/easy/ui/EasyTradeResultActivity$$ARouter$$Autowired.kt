/*
 * Copies the intent extras "trade_easy_orderId" and "trade_easy_failed_reason" into the matching
 * fields of an EasyTradeResultActivity when ARouter injection runs for it.
 */
package com.binance.cloud.trade.easy.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EasyTradeResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EasyTradeResultActivity
        // If the activity has no extras, or a key is missing, the field keeps its current value
        // rather than becoming null.
        substitute.orderId =
            if (substitute.intent.extras == null) substitute.orderId
            else substitute.intent.extras!!.getString("trade_easy_orderId", substitute.orderId)
        substitute.failedReason =
            if (substitute.intent.extras == null) substitute.failedReason
            else substitute.intent.extras!!.getString("trade_easy_failed_reason", substitute.failedReason)
    }
}
