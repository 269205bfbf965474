package com.cloud.crypto.declaration.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter through the "$$ARouter$$Autowired" suffix on the target class name
class `TransactionRefundActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Override
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().getService(SerializationService::class.java)
        // The cast throws ClassCastException when this syringe is handed any other target; the
        // service looked up above is never read in this method.
        target as TransactionRefundActivity

        // Left null when the intent lacks the extra, so readers of argument must
        // handle null.
        target.argument = target.getIntent().getParcelableExtra("crypto_key_transaction_refund_argument")
    }
}
