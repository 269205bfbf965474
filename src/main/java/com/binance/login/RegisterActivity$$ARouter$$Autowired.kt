/*
 * Fills RegisterActivity.inviteLink from the launching intent's "inviteLink" extra when ARouter
 * injects that activity. A missing extras bundle or key leaves the field as it was, and any other
 * target type throws ClassCastException.
 */
package com.binance.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RegisterActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService:SerializationService? = null

    override fun inject(target:Any?){
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as RegisterActivity
        if(substitute.intent.extras == null) null else substitute.intent.extras!!.getString("inviteLink",substitute.inviteLink) ?.let{
            t ->
            substitute.inviteLink = t
        }
    }
}
