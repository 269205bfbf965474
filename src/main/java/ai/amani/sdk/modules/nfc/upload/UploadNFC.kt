/*
 * Uploads the stored NFC chip image for a given document type, picking the request format from the
 * SDK's configured version. The V1 path needs a session version object and sends the image as a
 * multipart form field. The V2 path builds a request that carries the MRZ text, photo size and
 * customer profile. Either path reports a missing image by calling back with false and raising an
 * error event.
 */
package ai.amani.sdk.modules.nfc.upload

import ai.amani.base.util.CacheUtility
import ai.amani.base.util.SessionManager
import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.Amani
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.mapper.AmaniEventMapper
import ai.amani.sdk.modules.amani_events.AmaniEvent
import ai.amani.sdk.service.upload.ErrorConstants
import ai.amani.sdk.service.upload.HitUploadNFCApi
import ai.amani.sdk.service.v2.upload.HitUploadApiV2

import android.app.Activity

import datamanager.v2.model.upload.request.NFCData
import datamanager.v2.model.upload.request.Photo
import datamanager.v2.model.upload.request.ReqUploadV2

import okhttp3.MultipartBody

class UploadNFC(private val activity: Activity) {

    companion object {
        var TAG = "UploadNFC"
    }

    /**
     * Every uploadNFC call replaces this value before using it, so the initial value only lasts
     * until the first call.
     */
    private var documentType = "XXX_NF_0"

    fun uploadNFC(docType: String, callBack: IUploadCallBack) {
        documentType = docType
        when (Amani.VERSION.version) {
            AmaniVersion.V1.version -> {
                val versionObject = SessionManager.getVersion(documentType)
                // The V1 upload cannot be built without a version object, so the caller gets false
                // and an error event keyed by the mapped document type.
                if (versionObject == null) {
                    callBack.cb(false)
                    AmaniEvent.event?.onError(
                        AmaniEventMapper.asAmaniEventType(documentType),
                        listOf(ErrorConstants.DOCUMENT_VERSION_NULL_ERROR))
                    return
                }
                val bas64Str = SessionManager.getNFC()
                if (!bas64Str.isNullOrBlank()) {
                    val hitUploadNFCApi = HitUploadNFCApi()
                    val filePart = MultipartBody.Part.createFormData("files[]", bas64Str)
                    hitUploadNFCApi.iUploadCallBack = callBack
                    // This runs after the image string has been read into bas64Str and before the
                    // request starts.
                    CacheUtility.clearNFCCache()
                    hitUploadNFCApi.hitUploadNFC(activity, filePart, null, versionObject)
                } else {
                    callBack.cb(false)
                    AmaniEvent.event?.onError("NFC", listOf(ErrorConstants.NFC_NULL_ERROR))
                }
            }
            AmaniVersion.V2.version -> {
                val reqUploadV2 = ReqUploadV2()
                reqUploadV2.documentType = documentType
                // Line breaks are stripped so that multi-line MRZ text is sent as a single line.
                val nfcMrz = SessionManager.getMrzOnlyValue().replace("\n", "")
                val nfcImage = SessionManager.getNFC()
                // Index 0 is the width and index 1 is the height, but Photo takes height before
                // width: [480, 640] gives Photo(image, 640, 480).
                val width: Int = SessionManager.getNfcWidthAndHeight()[0] as Int
                val height: Int = SessionManager.getNfcWidthAndHeight()[1] as Int
                reqUploadV2.nfcData = NFCData(nfcMrz, Photo(nfcImage, height, width))
                val bas64Str = SessionManager.getNFC()
                if (!bas64Str.isNullOrBlank()) {
                    val pages = listOf(bas64Str)
                    reqUploadV2.pages = pages
                    reqUploadV2.profile = SessionManager.getCustomerIdV2()
                    CacheUtility.clearNFCCache()
                    HitUploadApiV2().requestUpload(callBack, reqUploadV2, activity)
                } else {
                    callBack.cb(false)
                    AmaniEvent.event?.onError("NFC", listOf(ErrorConstants.NFC_NULL_ERROR))
                }
            }
        }
    }
}
