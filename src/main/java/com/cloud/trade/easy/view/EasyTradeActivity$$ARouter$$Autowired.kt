/*
 * Copies the "asset" string extra from the launching intent into EasyTradeActivity.assetCode
 * during injection.
 */
package com.cloud.trade.easy.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EasyTradeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as EasyTradeActivity
        // The current value is passed as the default and again after ?:, so a missing bundle or
        // key leaves assetCode unchanged.
        substitute.assetCode =
            substitute.intent.extras?.getString("asset", substitute.assetCode)
            ?: substitute.assetCode
    }
}
