/*
 * Sends a login request to the v2 API client. The call is wrapped with withSchedulers, RetryAPI
 * exponential-backoff retries and ApiErrorHelper error parsing.
 */
package datamanager.v2.repomanager.login

import datamanager.repomanager.autocrop.withSchedulers
import datamanager.v2.model.login.ReqLoginV2
import datamanager.v2.model.login.ResLoginV2

import io.reactivex.Observable

import networkmanager.Rx.ApiErrorHelper
import networkmanager.Rx.RetryAPI
import networkmanager.common.network.NetworkManager

class LoginImpV2 : ILoginRepoV2 {

    override fun loginReq(reqLogin: ReqLoginV2?, lang: String?): Observable<ResLoginV2> {

        // reqLogin is forwarded as given, including null. Each retry resubscribes the same
        // loginReq call, so the request is sent again unchanged.
        return NetworkManager.getApiClientV2()
            .loginReq(reqLogin)
            .withSchedulers()
            .retryWhen(RetryAPI.retryWithExponentialBackOff())
            .onErrorResumeNext(ApiErrorHelper<ResLoginV2>().getErrorParser())

    }
}
