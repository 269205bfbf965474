/*
 * Fills NetworksSelectorActivity's autowired fields from its launch intent: inject casts the
 * target, reads the "networks" and "network" Parcelable extras, and assigns them, so a missing
 * extra leaves that field null.
 */
package com.cloud.account.capital.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.cloud.account.api.dto.CapitalDetailNetwork
import com.cloud.account.api.dto.CapitalDetailNetworks
import com.alibaba.android.arouter.launcher.ARouter

class `NetworksSelectorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().getService(SerializationService::class.java)
        // Any target that is not a NetworksSelectorActivity throws ClassCastException here.
        `object` as NetworksSelectorActivity
        val intent = `object`.intent
        `object`.networks = intent.getParcelableExtra<CapitalDetailNetworks>("networks")
        `object`.network = intent.getParcelableExtra<CapitalDetailNetwork>("network")
    }
}
