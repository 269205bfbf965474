/*
 * Fills MarketMonitoringActivity.pairInfo from the launch intent when ARouter injects the
 * activity.
 */
package com.binance.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.home.entity.TradPairInfo

class `MarketMonitoringActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        target as MarketMonitoringActivity

        // A missing "tradPairInfo" extra yields null, while an extra of another serializable type
        // makes the cast throw ClassCastException.
        target.pairInfo = target.intent.getSerializableExtra("tradPairInfo") as TradPairInfo?
    }
}
