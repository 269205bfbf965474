/*
 * Callback contract for fetching customer details: a start signal, then either a result or an
 * error.
 */
package ai.amani.sdk.data.repository.customer

import ai.amani.sdk.model.customer.CustomerDetailResult

interface CustomerDetailRepository {
    fun getCustomerDetail(
        onStart: () -> Unit,
        onComplete: (customerDetail: CustomerDetailResult) -> Unit,
        onError: (Throwable) -> Unit
    )
}
