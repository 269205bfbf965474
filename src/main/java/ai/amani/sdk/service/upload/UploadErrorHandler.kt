/*
 * Handles a failed HitUploadApi upload: the callback gets false, then the error and type part go
 * to the profile-fetch use case.
 */
package ai.amani.sdk.service.upload

import okhttp3.RequestBody

class UploadErrorHandler(private val hitUploadApi: HitUploadApi, private val parts: Map<String, RequestBody>): (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        hitUploadApi.iUploadCallBack?.cb(false)
        hitUploadApi.fetchProfileInfoUseCase!!.onError(error!!, parts["type"].toString())
    }
}
