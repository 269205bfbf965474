/*
 * Copies the "filter" extra of a HistoryFilterActivity's launching intent into its filter field as
 * FilterParams, leaving null when the extra is absent, so injection must run before the activity
 * reads filter.
 */
package com.cloud.lorladex.lorlaDex.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HistoryFilterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HistoryFilterActivity
        substitute.filter = (substitute.intent.getSerializableExtra("filter") as HistoryFilterActivity.FilterParams?)
    }
}
