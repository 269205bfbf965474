/*
 * Uploads the stored selfie for biometric login on a new background thread and reports failures
 * through the callback and the global AmaniEvent hook. request must store the callback before
 * startUpload starts the thread, because the worker reads it from the instance. The worker loads
 * the saved selfie file, rotates it, Base64-encodes it, clears the selfie cache, and hands the
 * image and the same callback to HitBIOUploadApi.
 */
package ai.amani.sdk.modules.bio_login.upload

import ai.amani.base.util.CacheUtility
import ai.amani.base.util.SessionManager
import ai.amani.base.util.bitmapToBase64
import ai.amani.sdk.interfaces.BioLoginUploadCallBack
import ai.amani.sdk.modules.amani_events.AmaniEvent
import ai.amani.sdk.modules.bio_login.UploadConfiguration
import ai.amani.sdk.modules.document_capture.camera.BitmapUtils
import ai.amani.sdk.service.upload.ErrorConstants
import ai.amani.sdk.service.upload.HitBIOUploadApi
import android.graphics.BitmapFactory
import android.os.Looper

internal class BIOSelfieUpload {
    var callback: BioLoginUploadCallBack? = null

    fun startUpload(token: String, customerID: Int, uploadConfiguration: UploadConfiguration) {
        //Upload api call
        val hitBIOUploadApi = HitBIOUploadApi()
        Thread {
            //Upload selfie
            uploadSelfie(this,hitBIOUploadApi, token, customerID, uploadConfiguration)
        }.start()
    }

    fun request(
        docType: String,
        token: String,
        customerID: Int,
        uploadConfiguration: UploadConfiguration,
        iUploadCallBack: BioLoginUploadCallBack?,
    ) {
        // Set before startUpload so the worker thread sees this callback when it reports a result.
        callback = iUploadCallBack
        startUpload(token, customerID, uploadConfiguration)
    }

    companion object {
        private fun uploadSelfie(
            upload: BIOSelfieUpload,
            hitBIOUploadApi: HitBIOUploadApi,
            token: String,
            customerID: Int,
            uploadConfiguration: UploadConfiguration,
        ) {
            // Gives the worker thread its own Looper; Looper.loop() further down blocks this
            // thread, handling its messages until the looper is quit.
            Looper.prepare()

            val selfieImage = SessionManager.getSelfieImage("SELFIE_IMAGE")
            val bitmap = BitmapFactory.decodeFile(selfieImage)
            val rotateSelfie = bitmap?.let { BitmapUtils.rotateImageIfRequired(it, selfieImage) }
            // A missing or undecodable file gives a null bitmap and ends here. The callback gets
            // false and a SELFIE_NULL_ERROR event is sent, with no upload.
            if (rotateSelfie == null) {
                //selfie null
                upload.callback?.cb(false)
                AmaniEvent.event?.onError("SELFIE", listOf(ErrorConstants.SELFIE_NULL_ERROR))
                return
            }
            // The bitmap already carries the file's rotation, so it is used as is.
            val rotateSelfieFinal = rotateSelfie
            val encodedImage2 = rotateSelfieFinal.bitmapToBase64()
            //Clean cache.
            CacheUtility.clearSelfieCache()
            if (encodedImage2 == null) {
                upload.callback?.cb(false)
                AmaniEvent.event?.onError("SELFIE", listOf(ErrorConstants.SELFIE_NULL_ERROR))
                return
            }
            // Sends a one-element list and passes the same callback on, so the API call reports
            // the final upload result.
            hitBIOUploadApi.request(listOf(encodedImage2), token, customerID, uploadConfiguration, upload.callback)
            Looper.loop()
            Looper.myLooper()!!.quitSafely()
        }
    }
}
