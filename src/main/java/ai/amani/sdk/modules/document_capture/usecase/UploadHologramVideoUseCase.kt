/*
 * Uploads the two side videos whose paths are kept in SessionManager, sending each one in its own
 * multipart request. The upload service, the form fields and the auth scheme are picked by the
 * active Amani version. The first upload's response is not used, and the method returns whether
 * the second upload gave a non-null result. The local video files are deleted after both calls
 * return.
 */
package ai.amani.sdk.modules.document_capture.usecase

import ai.amani.base.util.SessionManager
import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.Amani
import ai.amani.sdk.modules.document_capture.camera.BitmapUtils
import datamanager.repomanager.id_video.UploadIDVideoImp
import datamanager.v2.repomanager.video_record.UploadVideoRecordImp
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException

/**
 * Holds one uploader for each API version, and only the one matching the active version is called.
 */
internal class UploadHologramVideoUseCase(
    private val uploadVideoRecordImp: UploadVideoRecordImp,
    private val uploadIDVideoImp: UploadIDVideoImp
) {

    /**
     * Returns false on any exception and on any version other than V1 or V2, so callers only ever
     * see a Boolean.
     */
    suspend operator fun invoke(): Boolean {
        return try {
            // If Amani.VERSION is null, the subject is null, no version branch matches, and the
            // else branch returns false.
            when (Amani.VERSION?.version) {
                AmaniVersion.V1.version -> {
                    val angleVideo1 = SessionManager.getFrontSideVideoPath()
                    val angleVideo2 = SessionManager.getBackSideVideoPath()
                    val recognitionID = SessionManager.getRecognitionID()
                    val token = SessionManager.getToken()

                    // A new builder with the same form fields is made for the second request
                    var builder = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("recognition", recognitionID.toString())
                        .addFormDataPart("video_type", "3")
                        .addFormDataPart("customer_id", SessionManager.getCustomerId().toString())

                    // Declared outside the try so deleteTempFiles can still reach it; it stays
                    // null if creating the File throws.
                    var videoFileBody1: File? = null
                    try {
                        videoFileBody1 = File(angleVideo1)
                        // asRequestBody only reads the file when the request is written, so a
                        // missing file fails during upload and lands in the outer catch, not here.
                        builder.addFormDataPart(
                            "file",
                            videoFileBody1.name,
                            videoFileBody1.asRequestBody("application/octet-stream".toMediaType())
                        )
                    } catch (e: Exception) {
                        // the upload goes on without this file
                    }
                    // The result is discarded, so a null response from this call still lets the
                    // method return true.
                    uploadIDVideoImp.upload(builder.build(), "token $token", "tr")

                    // A fresh builder keeps the first file out of the second request, which
                    // carries only the second file.
                    builder = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("recognition", recognitionID.toString())
                        .addFormDataPart("video_type", "3")
                        .addFormDataPart("customer_id", SessionManager.getCustomerId().toString())
                    var videoFileBody2: File? = null
                    try {
                        videoFileBody2 = File(angleVideo2)
                        builder.addFormDataPart(
                            "file",
                            videoFileBody2.name,
                            videoFileBody2.asRequestBody("application/octet-stream".toMediaType())
                        )
                    } catch (e: Exception) {
                        // the upload goes on without this file
                    }
                    // Only this response decides the return value of invoke.
                    val uploadIDVideoClient1 = uploadIDVideoImp.upload(builder.build(), "token $token", "tr")
                    // This runs only if both uploads finished without throwing, so after an
                    // exception the files stay on disk.
                    deleteTempFiles(videoFileBody1, videoFileBody2)
                    uploadIDVideoClient1 != null
                }
                // V2 sends the current document ID instead of recognition and customer fields, and
                // uses a Bearer token.
                AmaniVersion.V2.version -> {
                    val angleVideo1 = SessionManager.getFrontSideVideoPath()
                    val angleVideo2 = SessionManager.getBackSideVideoPath()
                    val docID = SessionManager.getCurrentDocumentID()
                    val token = SessionManager.getToken()

                    // A new builder with the same form fields is made for the second request
                    var builder = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("document", docID)
                        .addFormDataPart("video_type", "3")

                    var videoFileBody1: File? = null
                    try {
                        videoFileBody1 = File(angleVideo1)
                        builder.addFormDataPart(
                            "file",
                            videoFileBody1.name,
                            videoFileBody1.asRequestBody("application/octet-stream".toMediaType())
                        )
                    } catch (e: Exception) {
                        // the upload goes on without this file
                    }
                    // As in V1, this first response is ignored.
                    uploadVideoRecordImp.upload(builder.build(), "Bearer $token", "tr")

                    builder = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("document", docID)
                        .addFormDataPart("video_type", "3")
                    var videoFileBody2: File? = null
                    try {
                        videoFileBody2 = File(angleVideo2)
                        builder.addFormDataPart(
                            "file",
                            videoFileBody2.name,
                            videoFileBody2.asRequestBody("application/octet-stream".toMediaType())
                        )
                    } catch (e: Exception) {
                        // the upload goes on without this file
                    }
                    // A non-null value here makes invoke return true.
                    val uploadIDVideoClient1 = uploadVideoRecordImp.upload(builder.build(), "Bearer $token", "tr")

                    deleteTempFiles(videoFileBody1, videoFileBody2)
                    uploadIDVideoClient1 != null
                }
                else -> false
            }
        } catch (e: HttpException) {
            // Both catch branches map errors to false, so callers cannot tell an HTTP error from a
            // local failure.
            false
        } catch (t: Exception) {
            false
        }
    }

    /**
     * The !! throws if either file is null, and the exception is printed. When the first file is
     * null, the second is not deleted either, because the throw comes before it.
     */
    private fun deleteTempFiles(videoFileBody1: File?, videoFileBody2: File?) {
        try {
            BitmapUtils.deleteImageFile(videoFileBody1!!.absolutePath)
            BitmapUtils.deleteImageFile(videoFileBody2!!.absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
