/*
 * Copies the intent extras of a TwoFAActivity into its autowired fields. Each field's current
 * value is the fallback when its extra is missing. Int fields use getIntExtra with that default.
 * String fields are read only when the extras Bundle exists, and Bundle.getString returns the
 * default for a missing key.
 */
package com.binance.login.two_fa.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TwoFAActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a TwoFAActivity, or this cast throws.
        val substitute = target as TwoFAActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
        // For example, with extras present but no "verifyToken" key, the field keeps its existing
        // value, which is null by default.
        substitute.verifyToken = if (substitute.intent.extras == null) substitute.verifyToken else substitute.intent.extras!!.getString("verifyToken", substitute.verifyToken)
        substitute.phone = if (substitute.intent.extras == null) substitute.phone else substitute.intent.extras!!.getString("phone", substitute.phone)
        substitute.smsType = substitute.intent.getIntExtra("smsType", substitute.smsType)
    }
}
