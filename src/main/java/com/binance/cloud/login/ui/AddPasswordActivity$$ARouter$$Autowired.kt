/*
 * Copies the "email" and "token" string extras of the launching intent into an
 * AddPasswordActivity. Each field keeps its prior value when the extras are absent or lack its
 * key. Passing any other type to inject fails the cast.
 */
package com.binance.cloud.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the routed extras into the activity's @Autowired fields; looked up by class name
class `AddPasswordActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddPasswordActivity

        substitute.email = substitute.intent.extras?.getString("email", substitute.email)
            ?: substitute.email
        substitute.token = substitute.intent.extras?.getString("token", substitute.token)
            ?: substitute.token
    }
}
