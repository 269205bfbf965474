/*
 * Copies intent extras into the public fields of a MMailboxValidationActivity when ARouter
 * injection runs for it. Each string extra is read with the field's current value as the default,
 * so a missing key keeps the old value. When extras is null the whole expression is null, and the
 * let block is skipped. isCheck is read from the intent with its current value as the default.
 */
package com.binance.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MMailboxValidationActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService:SerializationService? = null

    override fun inject(target:Any?){
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing any other target type throws ClassCastException.
        var substitute = target as MMailboxValidationActivity
        if(substitute.intent.extras == null) null else substitute.intent.extras!!.getString("email",substitute.email) ?.let{
            t ->
            substitute.email = t
        }
        if(substitute.intent.extras == null) null else substitute.intent.extras!!.getString("password",substitute.password) ?.let{
            t ->
            substitute.password = t
        }
        if(substitute.intent.extras == null) null else substitute.intent.extras!!.getString("inviteCode",substitute.inviteCode) ?.let{
            t ->
            substitute.inviteCode = t
        }
        substitute.isCheck = substitute.intent.getBooleanExtra("isCheck",substitute.isCheck)
    }
}
