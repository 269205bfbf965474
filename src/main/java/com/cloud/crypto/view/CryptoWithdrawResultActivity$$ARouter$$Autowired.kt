/*
 * Fills the autowired result field of a withdraw-result activity from the intent that launched it.
 */
package com.cloud.crypto.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.crypto.model.data.CryptoWithdrawResult

public class `CryptoWithdrawResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws a ClassCastException if inject is called with any other target type.
    val substitute = target as CryptoWithdrawResultActivity
    // The key matches the field's @Autowired name, and the field becomes null when the intent has
    // no such extra.
    substitute.withdrawResult =
        substitute.getIntent().getParcelableExtra<CryptoWithdrawResult>("crypto_key_withdraw_result")
  }
}
