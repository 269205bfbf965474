/*
 * Fills KycHomeIHSActivity's isFromRegister from the launching intent during ARouter autowiring,
 * and keeps the field's current value when the extra is absent.
 */
package com.cloud.kyc.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `KycHomeIHSActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(contract: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any object that is not this activity.
        val target = contract as KycHomeIHSActivity
        target.isFromRegister = target.getIntent().getBooleanExtra(
            "isFromRegister",
            target.isFromRegister
        )
    }
}
