/*
 * Reads the verifyToken string extra from an AddEmailActivity's launch intent into its verifyToken
 * field.
 */
package com.binance.login.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddEmailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as AddEmailActivity
        // With no extras bundle or no such key, the field keeps its prior value, which getString
        // receives as its default. The cast above throws for any target that is not an
        // AddEmailActivity.
        substitute.verifyToken = if (substitute.intent.extras == null) substitute.verifyToken else substitute.intent.extras!!
            .getString("verifyToken", substitute.verifyToken)
    }
}
