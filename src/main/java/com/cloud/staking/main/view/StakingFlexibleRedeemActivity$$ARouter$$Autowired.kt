/*
 * Fills StakingFlexibleRedeemActivity's redeemParams from its launch intent. The extra is read
 * under the same key that the activity's @Autowired field declares.
 */
package com.cloud.staking.main.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StakingFlexibleRedeemActivity$$ARouter$$Autowired` : ISyringe {

    //alibaba service
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)

        // The cast throws ClassCastException if inject receives any object other than this
        // activity.
        val substitute: StakingFlexibleRedeemActivity = `object` as StakingFlexibleRedeemActivity
        substitute.redeemParams = substitute.intent.getParcelableExtra("key_staking_flexible_redeem")
    }
}
