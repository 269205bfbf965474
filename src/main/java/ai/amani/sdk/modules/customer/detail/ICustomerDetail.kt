package ai.amani.sdk.modules.customer.detail

/**
 * Interface to access the customer's profile detail.
 */
interface ICustomerDetail {

    /**
     * Returns profile detail of the customer. You can access to [customerDetail] from [CustomerDetailObserver].
     *
     * @param profileDetailObserver You can access to [ai.amani.sdk.model.customer.CustomerDetailResult] and [throwable] from this observer. If
     * completed with an error, [customerDetail] will be null and [throwable] will not be null.
     * Otherwise, [throwable] will be null and [customerDetail] will be the instance of [ai.amani.sdk.model.customer.CustomerDetailResult]
     */
    fun getCustomerDetail(
        profileDetailObserver: CustomerDetailObserver
    )
}
