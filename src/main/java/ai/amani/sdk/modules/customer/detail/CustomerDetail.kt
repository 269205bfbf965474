/*
 * Requests the current customer's profile detail through the data layer that matches Amani.VERSION
 * and reports it to a CustomerDetailObserver. The single instance from sharedInstance keeps one
 * CompositeDisposable that collects each request's subscription. The version's success handler
 * maps the response to CustomerDetailResult, and its error handler passes the throwable on.
 */
package ai.amani.sdk.modules.customer.detail

import ai.amani.base.util.SessionManager
import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.Amani
import datamanager.repomanager.customer.CustomerImp
import datamanager.v2.repomanager.profile.CustomerImpV2
import io.reactivex.disposables.CompositeDisposable

class CustomerDetail : ICustomerDetail {

    private val compositeDisposable = CompositeDisposable()

    companion object {
        @Volatile private var customerDetail: CustomerDetail? = null

        // Returns the cached instance and builds it on first use.
        @JvmStatic
        @Synchronized
        fun sharedInstance(): CustomerDetail {
            customerDetail?.let {
                return it
            }

            return synchronized(this) {
                customerDetail ?: CustomerDetail().also {
                    customerDetail = it
                }
            }
        }
    }

    override fun getCustomerDetail(
        profileDetailObserver: CustomerDetailObserver,
    ) {
        // Amani.VERSION must be set, because !! throws on null. Versions other than V1 and V2 skip
        // the request and leave the observer uncalled.
        when (Amani.VERSION!!) {
            AmaniVersion.V1 -> {
                // The arguments go as customer id, language, then token. V1 turns the customer id
                // into a string and prefixes the token with token, e.g. token abc.
                compositeDisposable.add(
                    CustomerImp().getCustomerDetail(
                        SessionManager.getCustomerId().toString(),
                        SessionManager.getLanguage(),
                        "token ${SessionManager.getToken()}"
                    ).subscribe(
                        CustomerDetailSuccessHandler(profileDetailObserver),
                        CustomerDetailErrorHandler(profileDetailObserver)
                    )
                )
            }
            // V2 passes getCustomerIdV2 unchanged and uses the Bearer scheme instead.
            AmaniVersion.V2 -> compositeDisposable.add(
                CustomerImpV2().getCustomerDetail(
                    SessionManager.getCustomerIdV2(),
                    SessionManager.getLanguage(),
                    "Bearer ${SessionManager.getToken()}"
                ).subscribe(
                    CustomerDetailV2SuccessHandler(profileDetailObserver),
                    CustomerDetailV2ErrorHandler(profileDetailObserver)
                )
            )
            else -> { }
        }
    }
}
