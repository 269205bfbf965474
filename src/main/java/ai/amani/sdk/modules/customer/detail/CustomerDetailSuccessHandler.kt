/*
 * Maps a V1 ResCustomerDetail to CustomerDetailResult through CustomerDetailMapper and hands it to
 * the observer with no throwable.
 */
package ai.amani.sdk.modules.customer.detail

import ai.amani.sdk.mapper.CustomerDetailMapper
import datamanager.model.customer.ResCustomerDetail

class CustomerDetailSuccessHandler(private val observer: CustomerDetailObserver) : Function1<ResCustomerDetail, Unit> {
    override fun invoke(detail: ResCustomerDetail) {
        observer.result(CustomerDetailMapper.asSDKModel(detail))
    }
}
