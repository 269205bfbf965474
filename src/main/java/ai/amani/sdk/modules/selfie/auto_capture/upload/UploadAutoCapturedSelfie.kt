/*
 * Uploads the stored selfie image. On a new thread it decodes the file at SessionManager's
 * SELFIE_IMAGE path, encodes it as JPEG in Base64, clears the selfie cache and sends it through
 * HitUploadApi or HitUploadApiV2, chosen by Amani.VERSION. The result goes to iUploadCallBack,
 * which must be assigned before UploadSelfie is called. A failure before the hand-off reports
 * cb(false) and a SELFIE_NULL_ERROR event.
 */
package ai.amani.sdk.modules.selfie.auto_capture.upload

import ai.amani.base.util.CacheUtility
import ai.amani.base.util.SessionManager
import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.Amani
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.modules.amani_events.AmaniEvent
import ai.amani.sdk.service.upload.ErrorConstants
import ai.amani.sdk.service.upload.HitUploadApi
import ai.amani.sdk.service.v2.upload.HitUploadApiV2
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.util.Base64
import datamanager.v2.model.upload.request.ReqUploadV2
import java.io.ByteArrayOutputStream
import okhttp3.MultipartBody

class UploadAutoCapturedSelfie {
    var iUploadCallBack: IUploadCallBack? = null

    /**
     * Returns right after the worker thread starts, so the outcome arrives only through the
     * callback.
     */
    fun UploadSelfie(activity: Activity, docType: String) {
        startUpload(activity, docType)
    }

    private fun startUpload(activity: Activity, docType: String) {
        // One-element arrays serve as holders that the thread lambda fills in.
        val file1 = arrayOfNulls<MultipartBody.Part>(1)
        val encodedSelfie = arrayOfNulls<String>(1)
        val selfieVersion = SessionManager.getVersion(docType)

        // With no stored version for docType the upload stops here, on the caller's thread, before
        // any thread is started.
        if (selfieVersion == null){
            iUploadCallBack!!.cb(false)
            AmaniEvent.event?.onError("SELFIE", listOf(ErrorConstants.SELFIE_NULL_ERROR))
            return
        }

        val hitUploadApi = HitUploadApi()
        val hitUploadApiV2 = HitUploadApiV2()
        val fileList = ArrayList<MultipartBody.Part>()
        // Sets documentId to SE on the version object that the V1 branch passes to UploadFunction.
        selfieVersion.documentId = "SE"

        val t = Thread {
            // This thread gets its own Looper so the upload calls can post work to it;
            // Looper.loop() below runs what they queued and returns, as the looper is quit first.
            Looper.prepare()
            val myBitmap = BitmapFactory.decodeFile(
                SessionManager.getSelfieImage(
                    "SELFIE_IMAGE"
                )
            )
            encodedSelfie[0] =
                myBitmap?.let { bitMapToBase64(it) }

            // A missing or undecodable image file leaves myBitmap null, so encoding is skipped and
            // the failure is reported from the worker thread.
            if (encodedSelfie[0] == null) {
                iUploadCallBack!!.cb(false)
                AmaniEvent.event?.onError("SELFIE", listOf(ErrorConstants.SELFIE_NULL_ERROR))
                return@Thread
            }

            // Runs only after a successful encode, so a failed decode leaves the cache as it was.
            CacheUtility.clearSelfieCache()

            // For a version other than V1 or V2 nothing is sent and the callback is never invoked.
            when (Amani.VERSION) {
                AmaniVersion.V1 -> {
                    // V1 sends the data-URI string as a multipart form field named files[].
                    file1[0] = MultipartBody.Part.createFormData(
                        "files[]",
                        "data:image/jpeg;base64," + encodedSelfie[0]
                    )
                    fileList.add(file1[0]!!)

                    hitUploadApi.iUploadCallBack = iUploadCallBack
                    hitUploadApi.UploadFunction(activity, fileList, selfieVersion)
                }
                AmaniVersion.V2 -> {
                    val reqUpload = ReqUploadV2()
                    reqUpload.documentType = docType
                    // V2 sends the data URI as the request's single page, tagged with docType and
                    // the V2 customer profile.
                    reqUpload.pages =
                        listOf("data:image/jpeg;base64, " + encodedSelfie[0])
                    reqUpload.profile = SessionManager.getCustomerIdV2()
                    hitUploadApiV2.requestUpload(iUploadCallBack!!, reqUpload, activity)
                }
                else -> {}
            }
            // The upload is handed off (its result comes on the main thread): the looper is quit
            // first, so loop() returns and the thread ends.
            Looper.myLooper()!!.quitSafely()
            Looper.loop()
        }

        t.start()
    }

    // Encodes the bitmap as a full-quality JPEG in Base64
    private fun bitMapToBase64(bitmap: Bitmap): String {
        // Base64.DEFAULT inserts line breaks into the output, and quality 100 gives the largest
        // JPEG.
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
    }
}
