/*
 * Uploads a selfie JPEG stored in the app's files directory for a given document type and reports
 * one success or failure result through iUploadCallBack, optionally together with a recorded
 * video. It looks up the session's version for the type, then on an IO coroutine encodes the file
 * to base64, deletes it and branches on the SDK's configured API version. V1 sends a multipart
 * form part and, when a video was recorded, runs UploadVideoRecordUseCase once the image upload
 * reports back. V2 sends one request carrying the image, the customer profile and, if present, the
 * video path. iUploadCallBack must be set before UploadSelfie is called, because the failure paths
 * dereference it with !!.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.usecase

import ai.amani.base.util.SessionManager
import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.Amani
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.mapper.AmaniEventMapper
import ai.amani.sdk.modules.amani_events.AmaniEvent
import ai.amani.sdk.modules.document_capture.camera.BitmapUtils
import ai.amani.sdk.service.upload.ErrorConstants
import ai.amani.sdk.service.upload.HitUploadApi
import ai.amani.sdk.service.v2.upload.HitUploadApiV2
import android.app.Activity
import datamanager.model.config.Version
import datamanager.v2.model.upload.request.ReqUploadV2
import datamanager.v2.model.upload.request.Video
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import java.io.File

class UploadPoseEstimationUseCase(
   private val uploadVideoRecordUseCase: UploadVideoRecordUseCase
) {
    /**
     * May be invoked from a background coroutine, so listeners should not assume they are on the
     * main thread.
     */
    var iUploadCallBack: IUploadCallBack? = null
    private var videoRecord = false


    fun UploadSelfie(activity: Activity, docType: String, videoRecord : Boolean = false) {
        this.videoRecord = videoRecord
        // Single-element arrays act as mutable holders that the coroutine fills in later.
        val body = arrayOfNulls<MultipartBody.Part>(1)
        val base64file = arrayOfNulls<String>(1)
        val version: Version? = SessionManager.getVersion(docType)
        // Without a version nothing is uploaded; the caller gets false plus an error event tagged
        // with the mapped event type.
        if (version == null) {
            iUploadCallBack!!.cb(false)
            AmaniEvent.event?.onError(
                AmaniEventMapper.asAmaniEventType(docType), arrayListOf(
                    ErrorConstants.DOCUMENT_VERSION_NULL_ERROR
                )
            )
        } else {
            val hitUploadApi_v1 = HitUploadApi()
            val hitUploadApi_v2 = HitUploadApiV2()
            val result_formData_array = ArrayList<MultipartBody.Part>()
            // The selfie must already have been written under this fixed name before the call.
            val path = File(activity.filesDir, "SELFIE_IMAGE.jpg")
            if (path.exists()) {
                // Set on the version object before that object is handed to the V1 upload.
                version.documentId = "SE"
                // UploadSelfie returns before encoding or upload finish, so the outcome arrives
                // only through the callback.
                CoroutineScope(Dispatchers.IO).launch {
                    base64file[0] = BitmapUtils.convertFileToBase64(File(activity.filesDir, "SELFIE_IMAGE.jpg"))
                    if (base64file[0] != null) {
                        try {
                            // The file is removed once encoded, so a second call without a new
                            // capture fails the exists check and reports SELFIE_NULL_ERROR.
                            BitmapUtils.deleteImageFile(path.absolutePath)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // If the configured version matches neither branch, nothing is sent and no
                        // callback fires.
                        when (Amani.VERSION.version) {
                            AmaniVersion.V1.version ->  {
                                body[0] =
                                    MultipartBody.Part.createFormData(
                                        "files[]",
                                        "data:image/jpeg;base64," + base64file[0]!!
                                    )
                                result_formData_array.add(body[0]!!)
                                hitUploadApi_v1.iUploadCallBack = object : IUploadCallBack {
                                    override fun cb(isSuccess: Boolean) {
                                        // With a recorded video, success requires both the selfie and the video upload to succeed
                                        if(videoRecord){
                                            // The video upload is a suspend function, so it runs
                                            // in its own coroutine; for example, an accepted image
                                            // with a failed video still reports false.
                                            CoroutineScope(Dispatchers.IO).launch {
                                                val result = uploadVideoRecordUseCase.invoke()
                                                iUploadCallBack?.cb(isSuccess && result)
                                            }
                                        }else{
                                            iUploadCallBack?.cb(isSuccess)
                                        }
                                    }
                                }
                                hitUploadApi_v1.UploadFunction(activity, result_formData_array, version)
                            }
                            AmaniVersion.V2.version ->  {
                                val reqUploadv2 = ReqUploadV2()
                                if(videoRecord){
                                    // Nothing is added when no path is stored or when the
                                    // request's videos list is null.
                                    SessionManager.getVideoRecordPath()?.let {
                                        reqUploadv2.videos?.add(Video(it,"3_pose_estimation"))
                                    }
                                }
                                reqUploadv2.documentType = docType
                                reqUploadv2.pages = listOf("data:image/jpeg;base64," + base64file[0])
                                reqUploadv2.profile = SessionManager.getCustomerIdV2()
                                hitUploadApi_v2.requestUpload(
                                    object : IUploadCallBack {
                                        override fun cb(isSuccess: Boolean) {
                                            // Forwards this single request's result; no separate
                                            // video upload runs on this path.
                                            iUploadCallBack?.cb(isSuccess)
                                        }
                                    },
                                    reqUploadv2,
                                    activity
                                )
                            }

                        }
                    } else {
                        iUploadCallBack!!.cb(false)
                        AmaniEvent.event?.onError("SELFIE", arrayListOf(ErrorConstants.SELFIE_NULL_ERROR))
                    }
                }
            } else {
                iUploadCallBack!!.cb(false)
                AmaniEvent.event?.onError("SELFIE", arrayListOf(ErrorConstants.SELFIE_NULL_ERROR))
            }
        }
    }

}
