/*
 * Passes a successful V1 country response to the observer unchanged, leaving throwable at its
 * default of null.
 */
package ai.amani.sdk.modules.config.country

import datamanager.model.digitalcontract.Country

class CountryListSuccessHandler(private val observer: CountryListObserver) : Function1<List<Country>, Unit> {
    override fun invoke(resCountryList: List<Country>) {
        observer.result(resCountryList)
    }
}
