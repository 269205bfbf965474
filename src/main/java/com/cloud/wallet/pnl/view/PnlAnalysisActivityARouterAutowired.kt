/*
 * Copies the "totalBTC" and "totalFiat" intent extras into PnlAnalysisActivity's fields when that
 * activity calls ARouter inject.
 */
package com.cloud.wallet.pnl.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PnlAnalysisActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a PnlAnalysisActivity; any other type throws a ClassCastException.
        val substitute = target as PnlAnalysisActivity
        // When the intent has no extras bundle, or no value under a key, each field keeps its
        // current value, which starts as "--".
        substitute.totalBtc = if (null == substitute.intent.extras) substitute.totalBtc else substitute.getIntent().getExtras()
            ?.getString("totalBTC", substitute.totalBtc)!!
        substitute.totalFiat =
            if (null == substitute.intent.extras) substitute.totalFiat else substitute.getIntent()
                .getExtras()?.getString("totalFiat", substitute.totalFiat)!!
    }
}
