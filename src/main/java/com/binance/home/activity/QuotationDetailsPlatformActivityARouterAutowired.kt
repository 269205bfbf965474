/*
 * Reads symbol, type, isServiceStart and price from a QuotationDetailsPlatformActivity's intent
 * into its fields when ARouter.inject runs on it. Any absent extra leaves its field unchanged.
 */
package com.binance.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name
class `QuotationDetailsPlatformActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as QuotationDetailsPlatformActivity
    // String extras are read only through an existing extras bundle, so a missing bundle keeps the
    // current value.
    substitute.symbol = if (substitute.intent.extras == null) substitute.symbol
        else substitute.intent.extras!!.getString("symbol", substitute.symbol)
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    // Falls back to false, the field's initial value, when the extra is absent.
    substitute.isServiceStart = substitute.intent.getBooleanExtra("isServiceStart", substitute.isServiceStart)
    // A null price survives this step, and createModelGroup later turns it into "0".
    substitute.price = if (substitute.intent.extras == null) substitute.price
        else substitute.intent.extras!!.getString("price", substitute.price)
  }
}
