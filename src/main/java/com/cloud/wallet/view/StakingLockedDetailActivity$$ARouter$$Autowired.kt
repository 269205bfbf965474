/*
 * Reads the locked-position record from the target activity's launch intent and stores it on the
 * activity, so inject has to run after the intent is set and before lockedListInfo is read.
 */
package com.cloud.wallet.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.wallet.api.dto.LockedListInfo

/**
 * Injects the @Autowired extras of [StakingLockedDetailActivity].
 */
open class `StakingLockedDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as StakingLockedDetailActivity
    // Yields null when the extra is absent.
    substitute.lockedListInfo = substitute.intent.getSerializableExtra("lockedListInfo") as LockedListInfo?
  }
}
