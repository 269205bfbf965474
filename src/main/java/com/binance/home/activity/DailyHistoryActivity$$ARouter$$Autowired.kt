/*
 * Copies launch extras into DailyHistoryActivity when ARouter injects it: inject casts the target
 * and reads the "type" integer extra into historyType.
 */
package com.binance.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DailyHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        target as DailyHistoryActivity

        // The field's current value is the default, so a missing extra leaves historyType as it
        // was, 0 unless set earlier.
        target.historyType = target.intent.getIntExtra("type",target.historyType)
    }
}
