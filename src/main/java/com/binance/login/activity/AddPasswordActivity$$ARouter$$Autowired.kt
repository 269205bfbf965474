/*
 * Copies the email and token string extras from an AddPasswordActivity's launch intent into the
 * fields of the same names.
 */
package com.binance.login.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as AddPasswordActivity
        // Each field is its own default: with no extras, or with a missing key, it keeps the value
        // it had, which is null for a fresh activity.
        substitute.email = if (substitute.intent.extras == null) substitute.email else substitute.intent.extras!!
            .getString("email", substitute.email)
        substitute.token = if (substitute.intent.extras == null) substitute.token else substitute.intent.extras!!
            .getString("token", substitute.token)
    }
}
