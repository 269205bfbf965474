/*
 * Copies the "email" and "verifyToken" string extras of the launching intent into a
 * ConfirmEmailActivity. A field keeps its previous value when the extras are null or lack that
 * key. Any other target type fails the cast in inject.
 */
package com.binance.cloud.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the routed extras into the activity's @Autowired fields; looked up by class name
class `ConfirmEmailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ConfirmEmailActivity

        substitute.email = substitute.intent.extras?.getString("email", substitute.email)
            ?: substitute.email
        substitute.verifyToken =
            substitute.intent.extras?.getString("verifyToken", substitute.verifyToken)
                ?: substitute.verifyToken
    }
}
