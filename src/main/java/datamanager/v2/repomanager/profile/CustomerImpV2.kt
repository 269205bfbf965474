/*
 * Wraps three profile endpoints of the V2 API client as Observables: create a profile, fetch a
 * profile's detail, and update its address information. Every call goes through the same chain:
 * withSchedulers, then retryWhen with RetryAPI's backoff, then onErrorResumeNext with an
 * ApiErrorHelper parser typed to that call's response.
 */
package datamanager.v2.repomanager.profile

import datamanager.repomanager.autocrop.withSchedulers
import datamanager.v2.model.profile.create.request.ReqProfile
import datamanager.v2.model.profile.create.response.ResCreateProfile
import datamanager.v2.model.profile.detail.response.ResProfileDetail
import datamanager.v2.model.profile.update.ProfileAddressUpdate
import io.reactivex.Observable
import networkmanager.Rx.ApiErrorHelper
import networkmanager.Rx.RetryAPI
import networkmanager.common.network.NetworkManager

class CustomerImpV2 :ICustomerRepoV2 {

    override fun createProfileReq(
        reqCreateCustomer: ReqProfile,
        token: String,
        lang: String,
    ): Observable<ResCreateProfile> {
        // Only the request and the token reach the API client here. Because onErrorResumeNext
        // comes after retryWhen, the error parser sees only an error that outlasts the retries.
        return NetworkManager.getApiClientV2().createProfileReq(reqCreateCustomer,token)
            .withSchedulers()
            .retryWhen(RetryAPI.retryWithExponentialBackOff())
            .onErrorResumeNext(ApiErrorHelper<ResCreateProfile>().getErrorParser())
    }


    override fun getCustomerDetail(
        customerId: String,
        lang: String,
        token: String,
    ): Observable<ResProfileDetail> {
        return NetworkManager.getApiClientV2().getProfileDetail(customerId, lang, token).withSchedulers()
            .retryWhen(RetryAPI.retryWithExponentialBackOff())
            .onErrorResumeNext(ApiErrorHelper<ResProfileDetail>().getErrorParser())
    }

    override fun updateProfileInfo(
        addressUpdate: ProfileAddressUpdate,
       token: String,
        customerID: String
    ): Observable<ResProfileDetail> {
        // Named arguments map customerID onto the client's profileID parameter, so reordering this
        // method's parameters cannot mix the two strings up.
        return NetworkManager.getApiClientV2().updateCustomerInfo(addressUpdate = addressUpdate, token = token, profileID = customerID).withSchedulers()
            .retryWhen(RetryAPI.retryWithExponentialBackOff())
            .onErrorResumeNext(ApiErrorHelper<ResProfileDetail>().getErrorParser())
    }
}
