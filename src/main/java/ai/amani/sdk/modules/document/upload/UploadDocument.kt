/*
 * Uploads document images for a given document type, taken either from paths saved in session
 * storage or from byte arrays passed in with their MIME types. Both upload methods first check
 * that a version exists for the type. They then start a worker thread that turns every item into a
 * Base64 data URI and sends the batch through the V1 multipart API or the V2 request object,
 * chosen by the SDK's configured version. Results go to iUploadCallBack, and failures are also
 * sent as events.
 */
package ai.amani.sdk.modules.document.upload

import ai.amani.base.util.SessionManager
import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.Amani
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.mapper.AmaniEventMapper
import ai.amani.sdk.modules.amani_events.AmaniEvent
import ai.amani.sdk.modules.document.FileWithType
import ai.amani.sdk.modules.document_capture.camera.BitmapUtils
import ai.amani.sdk.service.upload.ErrorConstants
import ai.amani.sdk.service.upload.HitUploadApi
import ai.amani.sdk.service.v2.upload.HitUploadApiV2

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Looper

import datamanager.v2.model.upload.request.ReqUploadV2

import java.util.ArrayList

import okhttp3.MultipartBody

class UploadDocument {
    /**
     * Must be assigned before either upload method runs; every failure path and both APIs
     * dereference it with !!, so a null value throws.
     */
    var iUploadCallBack: IUploadCallBack? = null

    fun uploadStoredDocuments(activity: Activity, docType: String) {
        // A missing version for this type fails synchronously on the caller's thread, before any
        // worker thread or encoding starts.
        val version = SessionManager.getVersion(docType)
        if (version == null) {
            iUploadCallBack!!.cb(false)
            AmaniEvent.event?.onError(
                    AmaniEventMapper.asAmaniEventType(docType),
                    listOf(ErrorConstants.DOCUMENT_VERSION_NULL_ERROR)
            )
            return
        }

        val hitUploadApi = HitUploadApi()
        val hitUploadApiV2 = HitUploadApiV2()
        // Both lists get the same data URI for each image: fileList holds multipart parts for V1
        // and documentList holds plain strings for V2 pages, and only the one matching the active
        // version is sent.
        val documentList = ArrayList<String>()
        val fileList = ArrayList<MultipartBody.Part>()

        Thread(Runnable {
            // Looper.prepare gives this worker thread a message queue, and Looper.loop further
            // down keeps the thread running to handle messages posted to it while the upload is in
            // progress.
            Looper.prepare()
            // Gets document from local storage.
            val filePathList = SessionManager.getListString("documentList")
            // Encodes it into Base64 and creates File Parts.
            filePathList.indices.forEach {
                // decodeFile returns null for an unreadable path, and the whole batch is then
                // reported as failed before any upload starts.
                val bitmap = BitmapFactory.decodeFile(filePathList[it])
                if (bitmap == null) {
                    iUploadCallBack!!.cb(false)
                    AmaniEvent.event?.onError(
                        AmaniEventMapper.asAmaniEventType(docType),
                        listOf(ErrorConstants.DOCUMENT_NULL_ERROR)
                    )
                    return@Runnable
                }
                val encodedDocument = BitmapUtils.bitmapToBase64(bitmap)
                val documentAsFile = MultipartBody.Part.createFormData("files[]", "data:image/jpeg;base64,$encodedDocument")
                documentList.add("data:image/jpeg;base64,$encodedDocument")
                fileList.add(documentAsFile)
            }

            // Uploads the document according to Version.
            when (Amani.VERSION.version) {
                // With a version value matching neither branch, nothing is uploaded and the
                // callback is not called here.
                AmaniVersion.V1.version -> {
                    hitUploadApi.iUploadCallBack = iUploadCallBack
                    // V1 takes the stored version value and the multipart parts, each form field
                    // named files[] with the data URI as its value.
                    hitUploadApi.UploadFunction(activity, fileList, version)
                }

                AmaniVersion.V2.version -> {
                    val reqUpload = ReqUploadV2()
                    reqUpload.documentType = docType
                    // V2 sends the whole batch as one request tied to the current V2 customer id.
                    reqUpload.profile = SessionManager.getCustomerIdV2()
                    reqUpload.pages = documentList

                    hitUploadApiV2.requestUpload(iUploadCallBack!!, reqUpload, activity)
                }
            }
            Looper.loop()
            Looper.myLooper()!!.quitSafely()
        }).start()
    }

    /**
     * Same flow as uploadStoredDocuments, but the bytes come straight from the caller and each
     * item keeps its own MIME type instead of being decoded as a bitmap and labelled image/jpeg.
     */
    fun uploadFiles(activity: Activity, docType: String, data: ArrayList<FileWithType>) {
        val version = SessionManager.getVersion(docType)
        if (version == null) {
            iUploadCallBack!!.cb(false)
            AmaniEvent.event?.onError(
                AmaniEventMapper.asAmaniEventType(docType),
                listOf(ErrorConstants.DOCUMENT_VERSION_NULL_ERROR)
            )
            return
        }

        val hitUploadApi = HitUploadApi()
        val hitUploadApiV2 = HitUploadApiV2()
        val encodedList = ArrayList<String>()
        val fileList = ArrayList<MultipartBody.Part>()

        Thread(Runnable {
            Looper.prepare()
            // Encodes the given files into Base64 and creates File Parts.
            data.indices.forEach {
                val encodedDocument = BitmapUtils.byteArrayToBase64(data[it].byteArray)
                val mimeType = data[it].type

                // A null encoding for any item stops the whole batch and reports failure, so items
                // encoded before it are dropped, not uploaded.
                if (encodedDocument == null) {
                    iUploadCallBack!!.cb(false)
                    AmaniEvent.event?.onError(
                        AmaniEventMapper.asAmaniEventType(docType),
                        listOf(ErrorConstants.DOCUMENT_NULL_ERROR)
                    )
                    return@Runnable
                }

                // For example, an entry whose type is application/pdf becomes
                // data:application/pdf;base64, followed by its encoded bytes.
                encodedList.add("data:$mimeType;base64,$encodedDocument")
                val documentAsFile =
                    MultipartBody.Part.createFormData("files[]", "data:$mimeType;base64,$encodedDocument")
                fileList.add(documentAsFile)
            }
            // Uploads the document according to Version.
            when (Amani.VERSION.version) {
                AmaniVersion.V1.version -> {
                    hitUploadApi.iUploadCallBack = iUploadCallBack
                    hitUploadApi.UploadFunction(activity, fileList, version)
                }

                AmaniVersion.V2.version -> {
                    val reqUpload = ReqUploadV2()
                    reqUpload.documentType = docType
                    reqUpload.profile = SessionManager.getCustomerIdV2()
                    reqUpload.pages = encodedList

                    hitUploadApiV2.requestUpload(iUploadCallBack!!, reqUpload, activity)
                }
            }

            Looper.loop()
            Looper.myLooper()!!.quitSafely()
        }).start()
    }

    /**
     * Lets callers write uploadDocument(activity, docType, data): a null list uploads the paths
     * saved under documentList in session storage, while any non-null list, even an empty one,
     * goes to uploadFiles and is sent as given.
     */
    operator fun invoke(activity: Activity, docType: String, data: ArrayList<FileWithType>?) {
        if (data == null) {
            uploadStoredDocuments(activity = activity, docType = docType)
        } else {
            uploadFiles(activity = activity, docType = docType, data = data)
        }

    }
}
