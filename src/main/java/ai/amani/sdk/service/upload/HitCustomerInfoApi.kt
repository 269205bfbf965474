/*
 * Sends updated customer details to the server with the session token and language, then reports
 * success or failure through callBackU. On success it also runs the profile-info use case, so that
 * listeners receive refreshed profile data. On error it passes the throwable to that use case.
 */
package ai.amani.sdk.service.upload

import ai.amani.base.util.SessionManager
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.modules.amani_events.AmaniEvent
import ai.amani.sdk.service.FetchProfileInfoToListenerUseCase
import android.annotation.SuppressLint
import datamanager.model.customer.CustomerNewInfo
import datamanager.repomanager.customer.CustomerImp

class HitCustomerInfoApi {
    private var fetchProfileInfoUseCase: FetchProfileInfoToListenerUseCase? = null

    var callBackU: IUploadCallBack? = null

    @SuppressLint("CheckResult")
    fun updateCustomerInfo(customerNewInfo: CustomerNewInfo?) {
        this.fetchProfileInfoUseCase = FetchProfileInfoToListenerUseCase(AmaniEvent.event)
        val customerImp = CustomerImp()
        // The header uses the "token " scheme, unlike the Bearer header used by the bio login
        // upload.
        customerImp.updateCustomerInfo(
            customerNewInfo,
            "token " + SessionManager.getToken(),
            SessionManager.getLanguage()
        ).subscribe({
            callBackU?.cb(true)
            // The !! holds because the use case is assigned at the top of this method, before the
            // subscription starts.
            fetchProfileInfoUseCase!!.invoke()
        }, {
            callBackU?.cb(false)
            fetchProfileInfoUseCase!!.onError(it)
        })
    }
}
