/*
 * Copies the symbol and type extras from a PriceAlertActivity's intent into its fields whenever
 * ARouter.inject runs on that activity.
 */
package com.binance.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name
class `PriceAlertActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as PriceAlertActivity
    // With no extras bundle, or no symbol key, the field keeps its current value.
    substitute.symbol = if (substitute.intent.extras == null) substitute.symbol
        else substitute.intent.extras!!.getString("symbol", substitute.symbol)
    // getIntExtra falls back to the field's current value, which is 1 by default.
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
  }
}
