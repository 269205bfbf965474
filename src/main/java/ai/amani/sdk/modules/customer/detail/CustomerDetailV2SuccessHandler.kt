/*
 * Maps a V2 ResProfileDetail through CustomerDetailMapper for the observer. A null detail throws
 * NullPointerException at !! instead of reaching the observer.
 */
package ai.amani.sdk.modules.customer.detail

import ai.amani.sdk.mapper.CustomerDetailMapper
import datamanager.v2.model.profile.detail.response.ResProfileDetail

class CustomerDetailV2SuccessHandler(private val observer: CustomerDetailObserver) : Function1<ResProfileDetail?, Unit> {
    override fun invoke(detail: ResProfileDetail?) {
        observer.result(CustomerDetailMapper.asSDKModel(detail!!))
    }
}
