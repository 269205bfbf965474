/*
 * Handles a successful bio upload: logs the result, passes it to the upload callback, then starts
 * a profile fetch.
 */
package ai.amani.sdk.service.upload

import android.util.Log
import datamanager.model.upload.bio_login.response.ResBioLogin

class BioUploadSuccessHandler(private val hitBioUploadApi: HitBIOUploadApi): (ResBioLogin) -> Unit {
    override fun invoke(success: ResBioLogin) {
        Log.i(hitBioUploadApi.TAG, "Result of upload: ${success.result}")

        // iUploadCallBack must be assigned before the upload finishes, or this throws before the
        // profile fetch runs.
        hitBioUploadApi.iUploadCallBack!!.cb(success.result)
        hitBioUploadApi.fetchProfileInfoUseCase?.invoke()
    }
}
