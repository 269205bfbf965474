/*
 * When ARouter injects a HistoryDetailActivity, this fills its fields from the launch intent.
 * history becomes null if the "history" extra is absent, and type keeps its current value when
 * there is no "type" extra.
 */
package com.cloud.wallet.internal.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.wallet.api.dto.History

open class `HistoryDetailActivity$$ARouter$$Autowired`() : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        val substitute = target as HistoryDetailActivity

        substitute.history =
            substitute.intent.getSerializableExtra("history") as History?
        substitute.type = substitute.intent.getIntExtra("type", substitute.type);

    }
}
