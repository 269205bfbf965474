package datamanager.v2.repomanager.upload

import datamanager.v2.model.upload.request.ReqUploadV2
import datamanager.v2.model.upload.response.ResUploadV2
import io.reactivex.Observable
import okhttp3.RequestBody

interface IUploadRepoV2 {
    /**
     * The body defaults to null, for which the implementation returns an error stream.
     */
    fun uploadDocument(uploadRequest: ReqUploadV2, token: String, lang: String,multipartBody: RequestBody? = null): Observable<ResUploadV2>
}
