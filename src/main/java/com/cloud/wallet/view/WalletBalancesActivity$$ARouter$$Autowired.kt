/*
 * Copies the fragmentIndex extra from the target activity's launch intent into its fragmentIndex
 * field; the cast throws ClassCastException if target is any other type.
 */
package com.cloud.wallet.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired extras of [WalletBalancesActivity].
 */
open class `WalletBalancesActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WalletBalancesActivity
    // When the extra is absent, the field keeps its current value, which is 0 by default.
    substitute.fragmentIndex = substitute.intent.getIntExtra("fragmentIndex", substitute.fragmentIndex)
  }
}
