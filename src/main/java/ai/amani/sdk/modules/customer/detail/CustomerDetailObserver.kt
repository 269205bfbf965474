/*
 * Callback that receives the mapped customer detail, or null and the failure cause.
 */
package ai.amani.sdk.modules.customer.detail

import ai.amani.sdk.model.customer.CustomerDetailResult

interface CustomerDetailObserver {
    fun result(customerDetail: CustomerDetailResult?, throwable: Throwable? = null)
}
