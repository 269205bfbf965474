/*
 * Fills a RegisterVerifyEmailActivity's registerParams from the launching intent's parcelable
 * extra, using the same key as the field's @Autowired name, after looking up the serialization
 * service through ARouter.
 */
package com.cloud.auth.register.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.cloud.auth.register.model.data.RegisterParams
import com.alibaba.android.arouter.launcher.ARouter

class `RegisterVerifyEmailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other type.
        val substitute: RegisterVerifyEmailActivity = target as RegisterVerifyEmailActivity
        substitute.registerParams = substitute.intent.getParcelableExtra("page_key_auth_register_params") as RegisterParams?
    }

}
