/*
 * Fills TransferActivity.transferArgument from the intent's parcelable extra, using the same key
 * as its @Autowired annotation.
 */
package com.cloud.wallet.transfer.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.cloud.wallet.api.data.TransferArgument
import com.alibaba.android.arouter.launcher.ARouter

class `TransferActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a TransferActivity.
        val substitute = target as TransferActivity
        substitute.transferArgument =
            substitute.getIntent().getParcelableExtra<TransferArgument>("wallet_transfer_key_argument")
    }
}
