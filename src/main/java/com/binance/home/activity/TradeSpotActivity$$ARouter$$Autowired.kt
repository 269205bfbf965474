/*
 * Fills TradeSpotActivity's autowired fields from its launching Intent, where symbol and side each
 * keep their current value when the extra is absent. The serialization service is looked up but
 * not used for these two fields.
 */
package com.binance.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TradeSpotActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is called with any other target.
        val substitute = target as TradeSpotActivity
        substitute.symbol = substitute.intent.extras?.getString("symbol", substitute.symbol) ?: substitute.symbol
        substitute.side = substitute.intent.getIntExtra("side", substitute.side)
    }
}
