/*
 * Copies the "indicatorType" string extra from the launching intent into an IndicatorEditActivity
 * when ARouter injects it, keeping the field's current value when there are no extras or no such
 * key.
 */
package com.binance.home.kline.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 用于[com.binance.home.kline.ui.IndicatorEditActivity]的自动注入
 * @see ISyringe
 */
class `IndicatorEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        // The cast throws if inject is handed any object other than an IndicatorEditActivity.
        val substitute = `object` as IndicatorEditActivity

        substitute.indicatorType = substitute.intent.extras?.getString("indicatorType", substitute.indicatorType)
            ?: substitute.indicatorType

    }
}
