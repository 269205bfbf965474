/*
 * Fetches a socket token through the V2 API client, passing the token unchanged, and applies the
 * same scheduler, backoff-retry and ApiErrorHelper error-parsing chain as the profile and upload
 * repositories.
 */
package datamanager.v2.repomanager.socket

import datamanager.repomanager.autocrop.withSchedulers
import datamanager.v2.model.ResSocketToken
import io.reactivex.Observable
import networkmanager.Rx.ApiErrorHelper
import networkmanager.Rx.RetryAPI
import networkmanager.common.network.NetworkManager

class SocketImp : Socket {
    override fun getSocketToken(token: String): Observable<ResSocketToken> {
        return NetworkManager.getApiClientV2().getSocketToken(token).withSchedulers()
            .retryWhen(RetryAPI.retryWithExponentialBackOff())
            .onErrorResumeNext(ApiErrorHelper<ResSocketToken>().getErrorParser())
    }
}
