/*
 * Uploads the stored signature images in the background through the API matching the SDK version.
 * upload launches on a Main-bound scope, and uploadSignature moves to the IO dispatcher, reads the
 * file paths saved under signatureList, turns each image into a base64 JPEG data URI and sends
 * them all in one request. The V1 branch wraps each URI as a files[] multipart part; the V2 branch
 * passes them as pages with the document type and customer id. The scope is cancelled in
 * onCleared, so work still running stops when the view model goes.
 */
package ai.amani.sdk.modules.signature.viewmodel

import ai.amani.base.util.CacheUtility
import ai.amani.base.util.SessionManager
import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.Amani
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.modules.document_capture.camera.BitmapUtils
import ai.amani.sdk.service.upload.HitUploadApi
import ai.amani.sdk.service.v2.upload.HitUploadApiV2
import android.app.Activity
import android.app.Application
import android.graphics.BitmapFactory
import androidx.lifecycle.AndroidViewModel
import datamanager.v2.model.upload.request.ReqUploadV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

class SignatureViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Upload work is launched here and cancelled when the view model is cleared.
     */
    private val scope = CoroutineScope(
        Job()
                + Dispatchers.Main
    )

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    fun upload(activity: Activity, docType: String, iUploadCallBack: IUploadCallBack) {

        scope.launch {
            uploadSignature(activity, docType, iUploadCallBack)
        }
    }

    private suspend fun uploadSignature(activity: Activity, docType: String, callBack: IUploadCallBack) {
        withContext(Dispatchers.IO) {
            // A version matching neither V1 nor V2 skips both branches, so no upload happens and
            // the callback is never invoked.
            if (Amani.VERSION.version == AmaniVersion.V1.version) {
                val documentVersion = SessionManager.getVersion(docType)
                val uploadApi = HitUploadApi()
                val bodyParts = ArrayList<MultipartBody.Part>()
                val signatureList =
                    SessionManager.getListString("signatureList")
                // Two stored paths, for example, give two parts both named files[]; an empty list
                // still reaches UploadFunction with no parts.
                for (i in signatureList.indices) {
                    val signatureBitmap =
                        BitmapFactory.decodeFile(signatureList[i])!!
                    val strImage = BitmapUtils.bitmapToBase64(signatureBitmap)
                    val requestBody = "data:image/jpeg;base64,$strImage"
                    val filePart = MultipartBody.Part.createFormData(
                        "files[]", requestBody
                    )
                    bodyParts.add(filePart)
                }
                // The cache is cleared once every image is encoded and before the request is sent.
                CacheUtility.clearSignatureCache()
                uploadApi.iUploadCallBack = callBack
                uploadApi.UploadFunction(activity, bodyParts, documentVersion)

            } else if (Amani.VERSION.version == AmaniVersion.V2.version) {
                val uploadApi = HitUploadApiV2()
                val bodyParts = ArrayList<String>()
                val signatureList =
                    SessionManager.getListString("signatureList")
                for (i in signatureList.indices) {
                    val signatureBitmap =
                        BitmapFactory.decodeFile(signatureList[i])!!
                    val strImage = BitmapUtils.bitmapToBase64(signatureBitmap)
                    val requestBody = "data:image/jpeg;base64,$strImage"

                    bodyParts.add(requestBody)
                }
                CacheUtility.clearSignatureCache()

                uploadApi.requestUpload(
                    iUploadCallBack = callBack,
                    uploadRequest = ReqUploadV2().apply {
                        this.documentType = docType
                        pages = bodyParts
                        profile = SessionManager.getCustomerIdV2()
                    },
                    activity = activity,
                )
            }
        }
    }
}
