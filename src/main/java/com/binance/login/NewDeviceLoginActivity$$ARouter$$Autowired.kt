/*
 * Copies the email and verifyToken string extras from a NewDeviceLoginActivity's launch intent
 * into the fields of the same names.
 */
package com.binance.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewDeviceLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws a ClassCastException if inject is handed any other type of object.
        val substitute = target as NewDeviceLoginActivity
        // Each field serves as its own getString default. With no extras bundle, or a missing key,
        // the field keeps its prior value, which is null on a fresh activity.
        substitute.email = if (substitute.intent.extras == null) substitute.email else substitute.intent.extras!!
            .getString("email", substitute.email)
        substitute.verifyToken = if (substitute.intent.extras == null) substitute.verifyToken else substitute.intent.extras!!
            .getString("verifyToken", substitute.verifyToken)
    }
}
