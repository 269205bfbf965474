/*
 * Copies the launching intent's Parcelable extra into RegisterInputPhoneActivity.registerParams,
 * under the key named by that field's @Autowired annotation.
 */
package com.cloud.auth.register.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.cloud.auth.register.model.data.RegisterParams
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 将路由参数注入 RegisterInputPhoneActivity
 */
class `RegisterInputPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RegisterInputPhoneActivity
        // A missing extra yields null, and then submitPhone never navigates.
        val params = substitute.intent.getParcelableExtra<RegisterParams>("page_key_auth_register_params")
        substitute.registerParams = params
    }
}
