/*
 * Sends one biometric login image to the server and reports the outcome through a
 * BioLoginUploadCallBack. request stores the callback and creates a profile-info use case. It then
 * builds a ReqBioLogin body from the first image, the customer ID and the upload configuration.
 * uploadBioLogin subscribes to UploadBioImp.uploadImage with a bearer token. A successful response
 * forwards its result flag, and any stream error or any exception while building the body yields
 * false.
 */
package ai.amani.sdk.service.upload

import ai.amani.sdk.interfaces.BioLoginUploadCallBack
import ai.amani.sdk.model.exception.AmaniException
import ai.amani.sdk.modules.amani_events.AmaniEvent
import ai.amani.sdk.modules.bio_login.UploadConfiguration
import ai.amani.sdk.service.FetchProfileInfoToListenerUseCase
import android.annotation.SuppressLint
import datamanager.model.upload.bio_login.request.DataBioLogin
import datamanager.model.upload.bio_login.request.ReqBioLogin
import datamanager.repomanager.upload_bio_login.UploadBioImp

class HitBIOUploadApi {
    internal val TAG = "HitBIOUploadApi"
    internal var fetchProfileInfoUseCase: FetchProfileInfoToListenerUseCase? = null
    @JvmField
    var iUploadCallBack: BioLoginUploadCallBack? = null

    fun request(
        listOfBase64: List<String>, token: String,
        customerID: Int, uploadConfiguration: UploadConfiguration,
        iUploadCallBack: BioLoginUploadCallBack?
    ) {
        this.fetchProfileInfoUseCase = FetchProfileInfoToListenerUseCase(AmaniEvent.event)
        // The callback is kept in a field because the asynchronous subscription reads it later, so
        // calling request again replaces the callback for any upload still pending.
        this.iUploadCallBack = iUploadCallBack
        // Failures while building the body, such as an empty image list, are printed and
        // reported to the callback as a failed upload.
        try {
            buildBioLoginRequest(listOfBase64, token, customerID, uploadConfiguration)
        } catch (e: Exception) {
            e.printStackTrace()
            this.iUploadCallBack?.cb(false)
        }
    }

    private fun buildBioLoginRequest(
        listOfBase64: List<String>,
        token: String,
        customerID: Int,
        uploadConfiguration: UploadConfiguration
    ) {
        // Only element 0 is sent; for example, a list of three images uploads just the first.
        val dataBioLogin = DataBioLogin(listOfBase64[0], uploadConfiguration.type)
        val body = ReqBioLogin(
            uploadConfiguration.comparisonAdapter, listOf(dataBioLogin), customerID.toString(),
            uploadConfiguration.source, uploadConfiguration.attemptId
        )
        this.uploadBioLogin(body, token)
    }

    /**
     * The Disposable returned by subscribe is dropped, so this class neither holds nor cancels the
     * subscription.
     */
    @SuppressLint("CheckResult")
    private fun uploadBioLogin(body: ReqBioLogin, token: String) {
        val imp = UploadBioImp()

        // Authorization uses the Bearer scheme, and the language argument is fixed to "tr".
        imp.uploadImage(
            body,
            "Bearer $token",
            "tr"
        )
            .subscribe({ iUploadCallBack?.cb(it.result) }) {
                // Every failure is reported as a failed upload, whatever its cause.
                iUploadCallBack?.cb(false)
            }
    }

}
