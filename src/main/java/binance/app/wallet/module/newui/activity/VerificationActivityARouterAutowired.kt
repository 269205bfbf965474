/*
 * When ARouter injects VerificationActivity, this copies the "verifyParams" extra from the
 * launching intent into its params field. A missing extra leaves params null, while a parcelable
 * of any other type makes the cast throw.
 */
package binance.app.wallet.module.newui.activity

import android.os.Parcelable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.common.library.datas.VerifyRequestParams

/**
 * Injects the autowired fields of VerificationActivity; ARouter finds this class by its name.
 */
class `VerificationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VerificationActivity
        substitute.params = substitute.intent.getParcelableExtra<Parcelable>("verifyParams") as VerifyRequestParams?

    }
}
