/*
 * Copies symbol, type and side from a TradeingActivity's intent into its fields when
 * ARouter.inject runs on it.
 */
package com.binance.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name
class `TradeingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as TradeingActivity
    substitute.symbol = if (substitute.intent.extras == null) substitute.symbol
        else substitute.intent.extras!!.getString("symbol", substitute.symbol)
    // type and side keep their defaults of 0 when their extras are absent.
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    substitute.side = substitute.intent.getIntExtra("side", substitute.side)
  }
}
