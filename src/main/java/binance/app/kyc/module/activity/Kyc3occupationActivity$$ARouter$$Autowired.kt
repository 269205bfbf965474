/*
 * Fills Kyc3occupationActivity's fromRegister field from the "isFromRegister" boolean intent
 * extra, which is done by calling ARouter.inject.
 */
package binance.app.kyc.module.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the autowired route extras into [Kyc3occupationActivity].
 */
class `Kyc3occupationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is not a Kyc3occupationActivity.
    val substitute = target as binance.app.kyc.module.activity.Kyc3occupationActivity
    // The field's current value is the default, so a missing extra leaves it unchanged.
    substitute.fromRegister = substitute.intent.getBooleanExtra("isFromRegister", substitute.fromRegister)
  }
}
