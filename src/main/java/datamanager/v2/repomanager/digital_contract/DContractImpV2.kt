/*
 * Fetches the country list from the v2 API client and passes the token and language straight
 * through. The call is wrapped with withSchedulers and backoff retries.
 */
package datamanager.v2.repomanager.digital_contract

import datamanager.model.digitalcontract.Country
import datamanager.repomanager.autocrop.withSchedulers

import io.reactivex.Observable

import networkmanager.Rx.ApiErrorHelper
import networkmanager.Rx.RetryAPI
import networkmanager.common.network.NetworkManager

class DContractImpV2 : DContractV2 {
    override fun getCountries(
        token: String?,
        lang: String?
    ): Observable<List<Country>> {
        // Errors still present after retrying go to an ApiErrorHelper parser typed for
        // List<Country>.
        return NetworkManager.getApiClientV2().getCountries(token, lang)
            .withSchedulers()
            .retryWhen(RetryAPI.retryWithExponentialBackOff())
            .onErrorResumeNext(ApiErrorHelper<List<Country>>().getErrorParser())
    }
}
