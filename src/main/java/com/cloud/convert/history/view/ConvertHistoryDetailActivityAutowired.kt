/*
 * Copies the parcelable order from the activity's intent into its order field, using the same key
 * as the @Autowired annotation, whenever ARouter runs this injector on the activity.
 */
package com.cloud.convert.history.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.convert.common.model.response.ConvertOrder

class `ConvertHistoryDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a ConvertHistoryDetailActivity, or the cast throws
        // ClassCastException.
        val substitute = target as ConvertHistoryDetailActivity
        // If the extra is missing, order stays null.
        substitute.order =
            substitute.intent.getParcelableExtra<ConvertOrder>("key_convert_order_detail")
    }
}
