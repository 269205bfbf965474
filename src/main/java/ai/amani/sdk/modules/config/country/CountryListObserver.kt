/*
 * Callback that receives the country list, or null and the failure cause.
 */
package ai.amani.sdk.modules.config.country

import datamanager.model.digitalcontract.Country

interface CountryListObserver {
    fun result(resCountryList: List<Country>?, throwable: Throwable? = null)
}
