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
        // The !! throws NullPointerException when multipartBody is null, including when the
        // default is used; uploadRequest is never read.
        return NetworkManager.getApiClientV2().uploadImage(multipartBody!!,token,lang).withSchedulers()
            .retryWhen(RetryAPI.retryWithExponentialBackOff())
            .onErrorResumeNext(ApiErrorHelper<ResUploadV2>().getErrorParser())
    }

}
