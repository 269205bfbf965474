/*
 * Forwards a failed V1 detail request to the observer with a null result.
 */
package ai.amani.sdk.modules.customer.detail

class CustomerDetailErrorHandler(private val observer: CustomerDetailObserver) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        observer.result(null, throwable)
    }
}
