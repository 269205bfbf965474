/*
 * Uploads the recorded video whose path is kept in SessionManager and always reports the outcome
 * as a Boolean instead of throwing. invoke builds a multipart form with the file and a video_type
 * field, then adds the fields for the configured API version: recognition and customer IDs with a
 * "token" authorization prefix for V1, or the current document ID with a "Bearer" prefix for V2.
 * The matching repository is then called. A non-null response deletes the local file and returns
 * true. HTTP errors, other exceptions and an unrecognized SDK version all return false.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.usecase

import ai.amani.base.util.SessionManager
import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.Amani
import ai.amani.sdk.modules.document_capture.camera.BitmapUtils
import datamanager.repomanager.id_video.UploadIDVideoImp
import datamanager.v2.repomanager.video_record.UploadVideoRecordImp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import java.io.File

class UploadVideoRecordUseCase(
    private val uploadVideoRecordImpV2: UploadVideoRecordImp,
    private val uploadVideoRecordImpV1: UploadIDVideoImp
) {
    /**
     * Suspends, so it must be called from a coroutine; the pose estimation upload launches it on
     * Dispatchers.IO.
     */
    suspend operator fun invoke(): Boolean {

        try {
            val videoPath = SessionManager.getVideoRecordPath()
            val file = File(videoPath)
            val token = SessionManager.getToken()
            val version = when (Amani.VERSION.version) {
                AmaniVersion.V1.version -> {
                    // A null recognition ID is sent as the text "null" because toString is called
                    // on the nullable value.
                    val recognition: Int? = SessionManager.getRecognitionID()

                    val requestBody = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart(
                            "file",
                            file.name,
                            file.asRequestBody("application/octet-stream".toMediaType())
                        )
                        .addFormDataPart("video_type", "1")
                        .addFormDataPart("recognition", recognition.toString())
                        .addFormDataPart("customer_id", SessionManager.getCustomerId().toString())
                        .build()
                    try {
                        val response = uploadVideoRecordImpV1.upload(
                            multipartBody = requestBody,
                            token = "token $token",
                            "tr"
                        )
                        // A failed delete is only printed, so it never turns a successful upload
                        // into false.
                        try {
                            BitmapUtils.deleteImageFile(file.absolutePath)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Success depends only on the response being non-null; its content is not
                        // inspected.
                        return response != null
                    } catch (e: HttpException) {
                        val code = e.code()
                        "Video upload result code  $code"
                        return false
                    } catch (t: Exception) {
                        return false
                    }

                }
                AmaniVersion.V2.version -> {
                    // Links the video to whichever document ID the session currently holds.
                    val documentId = SessionManager.getCurrentDocumentID()

                    val requestBody = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart(
                            "file",
                            file.name,
                            file.asRequestBody("application/octet-stream".toMediaType())
                        )
                        .addFormDataPart("video_type", "1")
                        .addFormDataPart("document", documentId)
                        .build()

                    try {
                        val response = uploadVideoRecordImpV2.upload(
                            multipartBody = requestBody,
                            token = "Bearer $token",
                            "tr"
                        )
                        try {
                            BitmapUtils.deleteImageFile(file.absolutePath)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return response != null
                    } catch (e: HttpException) {
                        val code = e.code()
                        "Video upload result code  $code"
                        return false
                    } catch (t: Exception) {
                        return false
                    }
                }
                else ->{
                    // This throw is caught by the outer catch below, so an unknown version also
                    // returns false.
                    throw Exception("Wrong Amani Version")
                }
            }
        }catch (e: HttpException){
            val code = e.code()
            "Video upload result code  $code"
            return false
        }catch (t: Exception){
            return false
        }


    }
}
