/*
 * Contract for requesting the country list, which is delivered later to a CountryListObserver.
 */
package ai.amani.sdk.modules.config.country

interface ICountryList {
    fun getCountryList(
        observer: CountryListObserver,
    )
}
