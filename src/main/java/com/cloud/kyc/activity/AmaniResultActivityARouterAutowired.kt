/*
 * Copies the "isFromRegister" intent extra into an AmaniResultActivity when injected.
 */
package com.cloud.kyc.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AmaniResultActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type.
        val substitute = target as AmaniResultActivity

        // The field's current value is the default, so a missing extra leaves it unchanged.
        substitute.isFromRegister = substitute.intent.getBooleanExtra("isFromRegister", substitute.isFromRegister)
    }
}
