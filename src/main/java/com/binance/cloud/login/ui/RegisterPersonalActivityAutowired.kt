/*
 * Fills RegisterPersonalActivity's email, phone, password and inviteCode from the Intent extras
 * with the same key names when ARouter injects the activity. Each field keeps its current value
 * when the extra is absent.
 */
package com.binance.cloud.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RegisterPersonalActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as com.binance.cloud.login.ui.RegisterPersonalActivity
        // The getString default covers a missing or null value. The elvis covers an Intent with no
        // extras bundle.
        substitute.email = substitute.intent.extras?.getString("email", substitute.email)
                ?: substitute.email
        substitute.phone = substitute.intent.extras?.getString("phone", substitute.phone)
                ?: substitute.phone
        substitute.password = substitute.intent.extras?.getString("password", substitute.password)
                ?: substitute.password
        substitute.inviteCode = substitute.intent.extras?.getString("inviteCode", substitute.inviteCode)
                ?: substitute.inviteCode
    }
}
