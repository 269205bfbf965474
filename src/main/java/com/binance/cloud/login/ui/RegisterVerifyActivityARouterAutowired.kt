/*
 * Copies the Parcelable extra stored under "key_register_verify_params" from a
 * RegisterVerifyActivity's intent into its params field when ARouter injects that activity.
 */
package com.binance.cloud.login.ui

import android.os.Parcelable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.cloud.login.api.data.RegisterVerifyParams

// ARouter finds this class by its name
class `RegisterVerifyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // A target that is not a RegisterVerifyActivity makes this cast throw. An absent extra
        // leaves params null.
        val substitute = target as RegisterVerifyActivity
        substitute.params =
            substitute.intent.getParcelableExtra<Parcelable>("key_register_verify_params") as RegisterVerifyParams?

    }
}
