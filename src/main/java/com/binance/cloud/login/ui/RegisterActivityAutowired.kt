/*
 * Copies the "inviteLink" Intent extra into RegisterActivity when ARouter injects it. If the
 * extras bundle is missing, or the key is missing or null, the field keeps its current value.
 */
package com.binance.cloud.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RegisterActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a RegisterActivity.
        val substitute = target as com.binance.cloud.login.ui.RegisterActivity
        substitute.inviteLink = substitute.intent.extras?.getString("inviteLink", substitute.inviteLink)
                ?: substitute.inviteLink
    }
}
