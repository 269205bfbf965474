/*
 * Fills AddEmailActivity's verifyToken from the launching intent's extras. The cast in inject
 * accepts only an AddEmailActivity. When the extras are missing or have no "verifyToken" key, the
 * field keeps the value it already had.
 */
package com.binance.cloud.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the routed extras into the activity's @Autowired fields; looked up by class name
class `AddEmailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddEmailActivity

        substitute.verifyToken =
            substitute.intent.extras?.getString("verifyToken", substitute.verifyToken)
                ?: substitute.verifyToken
    }
}
