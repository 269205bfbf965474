/*
 * Fetches customer details through the SDK's shared instance and turns its single observer
 * callback into separate start, completion and error callbacks. onStart runs before the request is
 * made, then the observer's result decides whether onComplete or onError is called.
 */
package ai.amani.sdk.data.repository.customer

import ai.amani.sdk.Amani
import ai.amani.sdk.model.customer.CustomerDetailResult
import ai.amani.sdk.modules.customer.detail.CustomerDetailObserver

class CustomerDetailRepoImp : CustomerDetailRepository {
    override fun getCustomerDetail(
        onStart: () -> Unit,
        onComplete: (CustomerDetailResult) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Called synchronously, before the SDK request begins.
        onStart.invoke()

        Amani.sharedInstance().CustomerDetail()
            .getCustomerDetail(object : CustomerDetailObserver {
                override fun result(customerDetail: CustomerDetailResult?, throwable: Throwable?) {
                    // A non-null throwable reaches onError; otherwise a null detail reaches onError,
                    // so one result reports at most one error.
                    throwable?.let { onError(it); return }
                    customerDetail?.let {
                        onComplete.invoke(it)
                    } ?: onError.invoke(Throwable(NullPointerException()))
                }
            })
    }
}
