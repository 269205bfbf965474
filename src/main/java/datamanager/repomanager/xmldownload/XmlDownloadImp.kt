/*
 * Downloads XML files through the V1 or V2 API client, picked by the SDK's configured version;
 * both paths share scheduler setup, backoff retry and error parsing.
 */
package datamanager.repomanager.xmldownload

import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.Amani

import datamanager.repomanager.autocrop.SchedulerHelper

import io.reactivex.Observable

import networkmanager.Rx.ApiErrorHelper
import networkmanager.Rx.RetryAPI
import networkmanager.common.network.NetworkManager

import okhttp3.ResponseBody

class XmlDownloadImp : IXmlDownloadRepo {
    override fun createXmlDownloadRequest(
        url: String?,
        token: String?
    ): Observable<ResponseBody> {
        val mXmlDownloadObservable: Observable<ResponseBody>
        // Only an exact match on V1 takes this branch; any other version value falls through to
        // the V2 client.
        if (Amani.VERSION.version == AmaniVersion.V1.version) {
            // retryWhen sits upstream of onErrorResumeNext, so the error parser only sees a
            // failure once the retry handler stops resubscribing.
            mXmlDownloadObservable = SchedulerHelper.withSchedulers(NetworkManager.getApiClient().getXmlFiles(url, token))
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(ApiErrorHelper<ResponseBody>().getErrorParser())
        } else {
            mXmlDownloadObservable = SchedulerHelper.withSchedulers(NetworkManager.getApiClientV2().getXmlFiles(url, token))
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(ApiErrorHelper<ResponseBody>().getErrorParser())
        }
        return mXmlDownloadObservable
    }
}
