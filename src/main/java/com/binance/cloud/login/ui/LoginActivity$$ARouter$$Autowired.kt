/*
 * Copies the "state" and "code" string extras of a LoginActivity's intent into its fields. ARouter
 * calls inject with the activity, and each field keeps its current value when the extras bundle is
 * missing or lacks that key.
 */
package com.binance.cloud.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject receives anything other than a LoginActivity, including null.
        val substitute = `object` as LoginActivity
        substitute.state = if(null == substitute.intent.extras) substitute.state  else substitute.intent.extras!!.getString("state",substitute.state)
        substitute.code = if (null == substitute.intent.extras) substitute.code else substitute.intent.extras!!.getString("code", substitute.code)

    }
}
