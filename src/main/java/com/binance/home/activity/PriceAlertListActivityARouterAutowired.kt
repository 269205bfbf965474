/*
 * Copies the "baseAsset" and "quoteAsset" string extras from a PriceAlertListActivity's intent
 * into its matching fields when ARouter injects it.
 */
package com.binance.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PriceAlertListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(instance: Any?) {
        serializationService = ARouter.getInstance().getService(SerializationService::class.java)
        var target = instance as PriceAlertListActivity

        // With no extras the field keeps its value. With extras, a missing key also keeps it,
        // because the current value is getString's default.
        target.baseAsset = if ((target.intent.extras == null)) target.baseAsset else target.intent.extras!!.getString("baseAsset", target.baseAsset)
        target.quoteAsset = if ((target.intent.extras == null)) target.quoteAsset else target.intent.extras!!.getString("quoteAsset", target.quoteAsset)
    }
}
