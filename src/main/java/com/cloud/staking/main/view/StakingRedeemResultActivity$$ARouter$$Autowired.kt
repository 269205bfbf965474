/*
 * Runs during ARouter injection and fills StakingRedeemResultActivity.params from the launching
 * intent's parcelable extra stored under the route key.
 */
package com.cloud.staking.main.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.cloud.staking.main.model.data.RedeemResultParams
import com.alibaba.android.arouter.launcher.ARouter

class `StakingRedeemResultActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or is not this activity.
        val activity = target as StakingRedeemResultActivity
        val intent = activity.intent
        // If the extra is absent, params becomes null, and bindResultContent then leaves the
        // result content unset.
        activity.params =
            intent.getParcelableExtra<RedeemResultParams>("key_staking_redeem_result")
    }
}
