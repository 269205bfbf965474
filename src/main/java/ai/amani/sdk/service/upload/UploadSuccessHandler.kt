/*
 * A null response is allowed: the recognition ID is then set to null, the callback gets false, and
 * the profile fetch still runs.
 */
package ai.amani.sdk.service.upload

import ai.amani.base.util.SessionManager
import datamanager.model.upload.ResUploadSuccess

class UploadSuccessHandler(private val hitUploadApi: HitUploadApi): (ResUploadSuccess?) -> Unit {
    override fun invoke(success: ResUploadSuccess?) {
        SessionManager.setRecognitionID(success?.recognitionID)
        hitUploadApi.iUploadCallBack?.cb(success?.status == "OK")
        hitUploadApi.fetchProfileInfoUseCase!!.invoke()
    }
}
