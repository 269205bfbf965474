/*
 * Fills TwoFaSingleActivity's params field from the intent that started it when ARouter injects
 * the activity. It also fetches the serialization service on each inject call.
 */
package com.binance.cloud.twofa.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this injector up by its class name
class `TwoFaSingleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a TwoFaSingleActivity.
        val substitute = target as TwoFaSingleActivity
        // params stays null if the intent has no extra under this key.
        substitute.params = substitute.intent.getParcelableExtra("key_twofa_params")
    }
}
