/*
 * Sends a profile address update with the session's bearer token and customer id, then reports the
 * outcome through the callback. Success gives true; failure gives false plus a "CUSTOMER" error
 * event, sent only if a global event listener is set.
 */
package ai.amani.sdk.service.v2.upload

import ai.amani.base.util.SessionManager
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.mapper.AmaniEventMapper
import ai.amani.sdk.modules.amani_events.AmaniEvent
import datamanager.v2.model.profile.update.ProfileAddressUpdate
import datamanager.v2.repomanager.profile.CustomerImpV2
import io.reactivex.disposables.CompositeDisposable

internal class HitCustomerInfoApiV2 {

    private val disposables = CompositeDisposable()
    fun updateCustomerInfo(callBackU: IUploadCallBack, addressUpdate: ProfileAddressUpdate) {
        val customerRepo = CustomerImpV2()
        val disposable = customerRepo.updateProfileInfo(
            addressUpdate,
            "Bearer ${SessionManager.getToken()}",
            SessionManager.getCustomerIdV2()
        ).subscribe(
            { callBackU.cb(true) },
            {
                callBackU.cb(false)
                AmaniEvent.event?.onError(
                    "CUSTOMER",
                    listOf(AmaniEventMapper.asAmaniError(it))
                )
            }
        )
        // Keeping the subscription in the shared container lets it be disposed together with any
        // earlier ones.
        disposables.add(disposable)
    }
}
