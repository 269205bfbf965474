/*
 * Fills WalletHistoryDetailsActivity's history record and its two int flags from the launching
 * intent whenever ARouter injects that activity.
 */
package binance.app.wallet.module.activity

import binance.app.wallet.module.entity.History
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WalletHistoryDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().getService(
            SerializationService::class.java
        )
        val substitute = target as WalletHistoryDetailsActivity
        substitute.apply {
            // A missing "history" extra yields null, which the cast to History? accepts.
            history = getIntent().getSerializableExtra("history") as History?
            checkDigitalOrFiat =
                getIntent().getIntExtra("checkDigitalOrFiat", checkDigitalOrFiat)
            // As with checkDigitalOrFiat above, an absent extra keeps the field's current value,
            // which is 0 unless it was set earlier.
            checkDepositOrWithdraw =
                getIntent().getIntExtra("checkDepositOrWithdraw", checkDepositOrWithdraw)
        }
    }

}
