/*
 * Uploads a document as a multipart body through the V2 API client, wrapped in the shared
 * scheduler, backoff-retry and error-parsing chain.
 */
package datamanager.v2.repomanager.upload

import datamanager.repomanager.autocrop.withSchedulers
import datamanager.v2.model.upload.request.ReqUploadV2
import datamanager.v2.model.upload.response.ResUploadV2
import io.reactivex.Observable
import networkmanager.Rx.ApiErrorHelper
import networkmanager.Rx.RetryAPI
import networkmanager.common.network.NetworkManager
import okhttp3.RequestBody

class UploadImpV2 : IUploadRepoV2 {

    override fun uploadDocument(
        uploadRequest: ReqUploadV2,
        token: String,
        lang: String,
        multipartBody: RequestBody?
    ): Observable<ResUploadV2> {
        // A null multipartBody, including the default, yields an error stream;
        // uploadRequest is never read.
        val body = multipartBody
            ?: return Observable.error(NullPointerException("multipartBody is null"))
        // The null-body error returned above is created before this chain, so it skips the retries
        // and ApiErrorHelper and reaches the subscriber as a raw NullPointerException.
        return NetworkManager.getApiClientV2().uploadImage(body,token,lang).withSchedulers()
            .retryWhen(RetryAPI.retryWithExponentialBackOff())
            .onErrorResumeNext(ApiErrorHelper<ResUploadV2>().getErrorParser())
    }

}
