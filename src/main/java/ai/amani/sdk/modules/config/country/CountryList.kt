/*
 * Fetches the country list through the data layer that matches Amani.VERSION and delivers it to a
 * CountryListObserver. The single instance from sharedInstance owns one CompositeDisposable, and
 * each request's subscription is added to it. Results reach the observer through the matching
 * success or error handler.
 */
package ai.amani.sdk.modules.config.country

import ai.amani.base.util.SessionManager
import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.Amani
import datamanager.repomanager.digitalcontract.DContractImp
import datamanager.v2.repomanager.digital_contract.DContractImpV2
import io.reactivex.disposables.CompositeDisposable

class CountryList : ICountryList {

    /**
     * Holds every subscription made by this instance; CompositeDisposable is used only through b here.
     */
    private val disposable = CompositeDisposable()

    companion object {
        @Volatile private var countryList: CountryList? = null

        // Returns the cached instance and creates it on the first call, so every caller shares its
        // disposable.
        @JvmStatic @Synchronized fun sharedInstance(): CountryList {
            countryList?.let {
                return it
            }

            return synchronized(this) {
                countryList ?: CountryList().also {
                    countryList = it
                }
            }
        }
    }

    override fun getCountryList(observer: CountryListObserver) {
        // Amani.VERSION must be set first, because !! throws on null. Any other version makes no
        // request and never calls the observer.
        when (Amani.VERSION!!) {
            AmaniVersion.V1 -> {
                disposable.add(
                    DContractImp().getCountries(
                        "token ${SessionManager.getToken()}",
                        SessionManager.getLanguage()
                    ).subscribe(
                        CountryListSuccessHandler(observer),
                        CountryListErrorHandler(observer)
                    )
                )
            }
            // V2 sends the token with the Bearer scheme (e.g. Bearer abc), and a null from
            // getCountries throws before anything is subscribed.
            AmaniVersion.V2 -> disposable.add(
                DContractImpV2().getCountries(
                    "Bearer ${SessionManager.getToken()}",
                    SessionManager.getLanguage()
                )!!.subscribe(
                    CountryListV2SuccessHandler(observer),
                    CountryListV2ErrorHandler(observer)
                )
            )
            else -> { }
        }
    }
}
