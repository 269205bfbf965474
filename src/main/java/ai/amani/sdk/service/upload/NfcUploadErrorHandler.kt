/*
 * Handles a failed NFC upload: reports false to the callback, then passes the error and type part
 * to profile fetch.
 */
package ai.amani.sdk.service.upload

import okhttp3.RequestBody

class NfcUploadErrorHandler(private val hitUploadNfcApi: HitUploadNFCApi, private val parts: Map<String, RequestBody>):
    (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        hitUploadNfcApi.iUploadCallBack?.cb(false)
        // A null error throws here, after the callback has already received false.
        hitUploadNfcApi.fetchProfileInfoUseCase!!.onError(error!!, parts["type"].toString())
    }

}
