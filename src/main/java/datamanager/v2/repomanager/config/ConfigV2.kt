/*
 * Loads configuration by ID from the v2 API client. It wraps the call with withSchedulers,
 * RetryAPI backoff retries and ApiErrorHelper parsing, in that order.
 */
package datamanager.v2.repomanager.config

import ai.amani.base.util.SessionManager

import datamanager.model.config.ResGetConfig
import datamanager.repomanager.autocrop.withSchedulers

import io.reactivex.Observable

import networkmanager.Rx.ApiErrorHelper
import networkmanager.Rx.RetryAPI
import networkmanager.common.network.NetworkManager

class ConfigV2 : IConfigV2 {

    override fun getConfig(id: String?, accessToken: String?): Observable<ResGetConfig> {

        return NetworkManager
            .getApiClientV2()
            .getConfig(id, SessionManager.getLanguage(), accessToken)
            .withSchedulers()
            .retryWhen(RetryAPI.retryWithExponentialBackOff())
            .onErrorResumeNext(ApiErrorHelper<ResGetConfig>().getErrorParser())

    }
}
