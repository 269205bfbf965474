/*
 * Uploads the selfie saved in the session as a single JPEG data-URI page, tagged with the given
 * document type and the customer profile, and does the work on a new background thread. `start`
 * must be the entry point, because it stores the callback that every later step dereferences with
 * `!!`. The saved file is read, decoded, rotated, Base64-encoded and sent through
 * `HitUploadApiV2`. A missing path or an undecodable file reports `false` to the callback and an
 * error event instead.
 */
package ai.amani.sdk.modules.selfie.manual_capture.upload.v2

import ai.amani.base.util.SessionManager
import ai.amani.base.util.bitmapToBase64
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.modules.amani_events.AmaniEvent
import ai.amani.sdk.modules.document_capture.camera.BitmapUtils
import ai.amani.sdk.service.upload.ErrorConstants
import ai.amani.sdk.service.v2.upload.HitUploadApiV2

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Looper

import datamanager.v2.model.upload.request.ReqUploadV2

class UploadSelfieV2 {
    private val hitUploadApi = HitUploadApiV2()
    /**
     * The callback is assigned before the thread starts, so `uploadSelfie` can read it even though
     * the field is nullable.
     */
    fun start(iUploadCallBack: IUploadCallBack, activity: Activity, docType: String) {
        this.iUploadCallBack = iUploadCallBack
        uploadSelfie(activity = activity, docType = docType)
    }

    var iUploadCallBack: IUploadCallBack? = null

    private fun uploadSelfie(activity: Activity, docType: String) {
        Thread {
            val uploadReqData = ReqUploadV2()
            uploadReqData.documentType = docType

            // Gives this worker thread a message queue; `Looper.loop()` below then runs that queue
            // and blocks the thread until the looper is quit.
            Looper.prepare()
            val fileName = SessionManager.getSelfieImage("SELFIE_IMAGE")
            // Both early returns leave before `Looper.loop()`, so the thread ends without looping.
            if (fileName == null) {
                iUploadCallBack!!.cb(false)
                AmaniEvent.event?.onError("SELFIE", listOf(ErrorConstants.SELFIE_NULL_ERROR))
                return@Thread
            }
            // `decodeFile` yields null when the file is absent or cannot be decoded, which is
            // handled the same way as a missing path.
            val bitmap = BitmapFactory.decodeFile(fileName)
            if (bitmap == null) {
                iUploadCallBack!!.cb(false)
                AmaniEvent.event?.onError("SELFIE", listOf(ErrorConstants.SELFIE_NULL_ERROR))
                return@Thread
            }
            val rotatedBitmap = BitmapUtils.rotateImageIfRequired(bitmap, fileName)
            // The encoded image is prefixed with a JPEG data-URI header, including the space after
            // the comma, and sent as the only page.
            val base64 = "data:image/jpeg;base64, ${rotatedBitmap.bitmapToBase64()}"
            uploadReqData.pages = listOf(base64)
            uploadReqData.profile = SessionManager.getCustomerIdV2()
            hitUploadApi.requestUpload(iUploadCallBack!!, uploadReqData, activity)

            Looper.loop()
            Looper.myLooper()!!.quitSafely()
        }.start()
    }


    companion object {
        const val TAG = "SelfieUpload"
    }
}
