/*
 * After an NFC upload, stores the recognition ID, reports success only when status equals "OK",
 * then starts a profile fetch.
 */
package ai.amani.sdk.service.upload

import ai.amani.base.util.SessionManager
import datamanager.model.upload.ResUploadSuccess

class NfcUploadSuccessHandler(private val hitUploadNfcApi: HitUploadNFCApi): (ResUploadSuccess) -> Unit {
    override fun invoke(success: ResUploadSuccess) {
        SessionManager.setRecognitionID(success.recognitionID)
        hitUploadNfcApi.iUploadCallBack?.cb(success.status == "OK")
        hitUploadNfcApi.fetchProfileInfoUseCase!!.invoke()
    }
}
