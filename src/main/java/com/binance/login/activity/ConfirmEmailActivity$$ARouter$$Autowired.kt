/*
 * Copies the email and verifyToken string extras from a ConfirmEmailActivity's launch intent into
 * the fields of the same names.
 */
package com.binance.login.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConfirmEmailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as ConfirmEmailActivity
        substitute.email = if (substitute.intent.extras == null) substitute.email else substitute.intent.extras!!
            .getString("email", substitute.email)
        // As with email, the current field value is the getString default, so an absent extras
        // bundle or key leaves the field unchanged, which is null on a fresh activity.
        substitute.verifyToken =
            if (substitute.intent.extras == null) substitute.verifyToken else substitute.intent.extras!!
                .getString("verifyToken", substitute.verifyToken)
    }
}
