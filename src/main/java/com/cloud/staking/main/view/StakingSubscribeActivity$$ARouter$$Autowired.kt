/*
 * Runs during ARouter injection and copies the subscribe activity's launch arguments from its
 * intent into productAsset, product and endDateOffset.
 */
package com.cloud.staking.main.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.cloud.staking.main.model.response.Product
import com.alibaba.android.arouter.launcher.ARouter

class `StakingSubscribeActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as StakingSubscribeActivity
        // The current productAsset is passed as the default and again after the elvis, so it is
        // kept when the extras bundle or the key is missing.
        activity.productAsset = activity.intent.extras?.getString(
            "key_staking_product_asset",
            activity.productAsset
        ) ?: activity.productAsset
        // Unlike the other two fields, product is overwritten with null when the extra is missing.
        activity.product =
            activity.intent.getParcelableExtra<Product>("key_staking_product")
        // endDateOffset keeps its existing value when the int extra is absent.
        activity.endDateOffset = activity.intent.getIntExtra(
            "key_staking_end_date_offset",
            activity.endDateOffset
        )
    }
}
