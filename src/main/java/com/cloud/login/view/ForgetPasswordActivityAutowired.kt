/*
 * During ARouter injection, copies the "params" intent extra into the activity's forgetPswParam.
 * The nullable cast yields null when that extra is absent.
 */
package com.cloud.login.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.cloud.login.api.data.ForgetPswParam
import com.alibaba.android.arouter.launcher.ARouter

class `ForgetPasswordActivity$$ARouter$$Autowired` :ISyringe{
  private lateinit var serializationService: SerializationService
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    (target as ForgetPasswordActivity).forgetPswParam = target.intent.getSerializableExtra("params") as ForgetPswParam?
  }
}
