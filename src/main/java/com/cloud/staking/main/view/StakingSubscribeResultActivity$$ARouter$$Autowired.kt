/*
 * Copies the routed intent extra into StakingSubscribeResultActivity: inject looks up ARouter's
 * SerializationService, casts the target to that activity, and reads the SubscribeResultParams
 * parcelable into its subscribeParams field.
 */
package com.cloud.staking.main.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.cloud.staking.main.model.data.SubscribeResultParams
import com.alibaba.android.arouter.launcher.ARouter

class `StakingSubscribeResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.get().getService(SerializationService::class.java)
        val substitute = (`object` as StakingSubscribeResultActivity)

        substitute.apply {
			// A missing extra leaves subscribeParams null, which makes every params-dependent step
			// in the activity skip.
			this.subscribeParams = intent.getParcelableExtra<SubscribeResultParams>("key_staking_subscribe_result"
					)
		}
    }
}
