/*
 * Fills the activity's asset field from the launching intent's "asset" extra when ARouter injects
 * into an AssetPnlAnalysisActivity.
 */
package com.cloud.wallet.pnl.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.cloud.wallet.api.dto.SpotAccountAsset
import com.alibaba.android.arouter.launcher.ARouter

class `AssetPnlAnalysisActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().getService(SerializationService::class.java)
        val substitute: AssetPnlAnalysisActivity = `object` as AssetPnlAnalysisActivity
        // A missing extra leaves asset null, which the activity handles with "--" or empty
        // fallbacks.
        substitute.asset = substitute.intent.getSerializableExtra("asset") as SpotAccountAsset?
    }
}
