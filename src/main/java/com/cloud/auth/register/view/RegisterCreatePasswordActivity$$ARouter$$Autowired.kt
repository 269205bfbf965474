/*
 * Copies route arguments into RegisterCreatePasswordActivity. It reads the RegisterParams
 * parcelable stored under "page_key_auth_register_params" in the launching intent and assigns it
 * to registerParams.
 */
package com.cloud.auth.register.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.cloud.auth.register.model.data.RegisterParams
import com.alibaba.android.arouter.launcher.ARouter

class `RegisterCreatePasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a RegisterCreatePasswordActivity or the cast throws. A missing extra
        // leaves registerParams null.
        val substitute = target as RegisterCreatePasswordActivity
        substitute.registerParams = target.intent.getParcelableExtra<RegisterParams>("page_key_auth_register_params")
    }
}
