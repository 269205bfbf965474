/*
 * Sends the shared customer-detail request and forwards its outcome to an optional event listener.
 * A throwable goes through onError with type CUSTOMER; otherwise the returned detail is mapped
 * first into a profile status and then into a steps result, in that order.
 */
package ai.amani.sdk.service

import ai.amani.sdk.Amani
import ai.amani.sdk.interfaces.AmaniEventCallBack
import ai.amani.sdk.mapper.AmaniEventMapper
import ai.amani.sdk.model.customer.CustomerDetailResult
import ai.amani.sdk.modules.customer.detail.CustomerDetailObserver

/**
 * Fetches the current customer profile and reports its status and steps to the listener.
 */
class FetchProfileInfoToListenerUseCase(private val listener: AmaniEventCallBack?) {

    operator fun invoke() {
        Amani.sharedInstance().CustomerDetail().getCustomerDetail(object : CustomerDetailObserver {
            override fun result(customerDetail: CustomerDetailResult?, throwable: Throwable?) {
                // With no listener the result is dropped, including any error.
                val listener = listener ?: return
                val throwable = throwable
                if (throwable != null) {
                    onError(throwable, "CUSTOMER")
                } else {
                    // The non-null assertion relies on the observer supplying a detail whenever
                    // throwable is null.
                    listener.profileStatus(AmaniEventMapper.asProfileStatus(customerDetail!!))
                    listener.stepsResult(AmaniEventMapper.asStepsResult(customerDetail))
                }
            }
        })
    }

    /**
     * Wraps the single throwable in a one-element list of mapped errors; type is null unless the
     * caller passes one.
     */
    fun onError(throwable: Throwable, type: String? = null) {
        listener?.onError(type, listOf(AmaniEventMapper.asAmaniError(throwable)))
    }
}
