/*
 * Forwards a failed country request to the observer with a null list.
 */
package ai.amani.sdk.modules.config.country

class CountryListErrorHandler(private val observer: CountryListObserver) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        observer.result(null, throwable)
    }
}
