/*
 * Fills CreatePlanActivity's createPlanArgument field from the "createPlanArg" parcelable extra of
 * its launch intent when ARouter injects into that activity.
 */
package com.cloud.lorladex.createPlan

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreatePlanActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().getService(SerializationService::class.java)
    val substitute = `object` as CreatePlanActivity
    // An absent extra leaves the field null, and the activity finishes on a null argument.
    substitute.createPlanArgument = substitute.intent.getParcelableExtra<CreatePlanArgument>("createPlanArg")
  }
}
