/*
 * Copies the key_is_tckn boolean extra from the activity's intent into isTckn, keeping the field's
 * current value when the extra is absent.
 */
package binance.app.kyc.module.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the autowired fields of [KycNviInfoActivity] from its intent.
 */
class `KycNviInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than KycNviInfoActivity makes this cast throw.
        val substitute = target as KycNviInfoActivity
        substitute.isTckn = substitute.intent.getBooleanExtra(
            "key_is_tckn",
            substitute.isTckn
        )
    }
}
