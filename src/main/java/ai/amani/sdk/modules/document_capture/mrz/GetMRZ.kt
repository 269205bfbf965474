/*
 * Requests MRZ data for a document image from the backend and reports it through success and error
 * callbacks. Each request runs on a fresh Default-dispatcher coroutine. It gets a base64 JPEG,
 * either from the session's stored front or back image or from a supplied bitmap, then branches on
 * Amani.VERSION. V1 posts a multipart auto-crop request and reads the MRZ from its HTTP response.
 * V2 posts an auto-crop request, ignores the response body and receives the MRZ on a socket
 * listener.
 */
package ai.amani.sdk.modules.document_capture.mrz

import ai.amani.base.util.SessionManager
import ai.amani.base.utility.AmaniVersion
import ai.amani.base.utility.AppUtility
import ai.amani.sdk.Amani
import ai.amani.sdk.mapper.AmaniEventMapper
import ai.amani.sdk.mapper.MRZResultMapper
import ai.amani.sdk.model.amani_events.error.AmaniError
import ai.amani.sdk.model.mrz.MRZResult
import ai.amani.sdk.modules.document_capture.camera.BitmapUtils
import ai.amani.sdk.service.upload.ErrorConstants
import android.graphics.Bitmap
import datamanager.model.autocrop.ResAutocrop
import datamanager.model.customer.Errors
import datamanager.repomanager.autocrop.AutoCropImp
import datamanager.v2.model.auto_crop.ReqAutoCropV2
import datamanager.v2.model.socket.mrz.MRZResultSocketModel
import datamanager.v2.repomanager.auto_crop.AutoCropImpV2
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import networkmanager.v2.WebSocketManager
import networkmanager.v2.listener.MRZResultListener
import okhttp3.MultipartBody
import okhttp3.RequestBody

class GetMRZ : IGetMRZ {

    /**
     * Collects the Rx subscriptions of every V1 and V2 request made by this instance.
     */
    val disposable = CompositeDisposable()

    val errors = Errors()

    /**
     * Builds the form fields for the V1 request: the document type and the session's customer id,
     * as text parts.
     */
    private fun createRequestBody(type: String): Map<String, RequestBody> {
        val data = HashMap<String, RequestBody>()
        data["type"] = AppUtility.createPartFromString(type)
        data["customer_id"] = AppUtility.createPartFromString(SessionManager.getCustomerId().toString())
        return data
    }

    override fun requestMRZ(
        type: String,
        onComplete: (MRZResult) -> Unit,
        onError: (AmaniError) -> Unit
    ) {
        CoroutineScope(Job() + Dispatchers.Default).launch {
            // The prefix check ignores case: types starting with "pa" use the stored front image,
            // and all others use the back image.
            val image: String? = if (type.startsWith("pa",true)) {
                SessionManager.getFrontImage("FRONT_IMAGE")

            } else {
                SessionManager.getBackImage("BACK_IMAGE")
            }
            // A missing image reports BACK_IMAGE_NOT_FOUND and makes no network call.
            if (image == null) {
                onError(ErrorConstants.BACK_IMAGE_NOT_FOUND)
                return@launch
            }
            // V1 sends the image as a data-URI form part named files[]; V2 sends the same data URI
            // inside a list.
            val requestBody = MultipartBody.Part.createFormData(
                "files[]", "data:image/jpeg;base64,$image"
            )
            // Amani.VERSION must be set; if it is null, the coroutine throws instead of reaching
            // onError.
            when (Amani.VERSION!!) {
                AmaniVersion.V1 -> {
                    autoCropV1(createRequestBody(type), requestBody, onComplete, onError)
                }

                AmaniVersion.V2 -> {
                    val imageList = listOf("data:image/jpeg;base64,$image")
                    val request = ReqAutoCropV2(imageList, type)
                    autoCropV2(request, onComplete, onError)
                }
            }
        }
    }

    override fun requestMRZ(
        image: Bitmap?,
        type: String,
        onComplete: (MRZResult) -> Unit,
        onError: (AmaniError) -> Unit
    ) {
        CoroutineScope(Job() + Dispatchers.Default).launch {
            if (image == null) {
                onError(ErrorConstants.BACK_IMAGE_NOT_FOUND)
                return@launch
            }
            // This follows the same flow as the stored-image overload, except that the bitmap is
            // encoded to base64 here.
            val base64Image = BitmapUtils.bitmapToBase64(image)
            val requestBody = MultipartBody.Part.createFormData(
                "files[]", "data:image/jpeg;base64,$base64Image"
            )
            when (Amani.VERSION!!) {
                AmaniVersion.V1 -> {
                    autoCropV1(createRequestBody(type), requestBody, onComplete, onError)
                }

                AmaniVersion.V2 -> {
                    val imageList = listOf("data:image/jpeg;base64,$base64Image")
                    val request = ReqAutoCropV2(imageList, type)
                    autoCropV2(request, onComplete, onError)
                }
            }
        }
    }

    private fun autoCropV1(
        data: Map<String, RequestBody>,
        requestBody: MultipartBody.Part,
        onSuccess: (MRZResult) -> Unit,
        onFail: (AmaniError) -> Unit
    ) {
        val request = AutoCropImp().getCroppedImage(
            data, requestBody, "token ${SessionManager.getToken()}", "tr"
        )

        // Success needs additionalData.mrz; a response without it reports BAD_RESPONSE_ERROR.
        fun autoCropCallback(res: ResAutocrop) {
            var isSuccess = false
            res.additionalData?.mrz?.let {
                isSuccess = true
                onSuccess(MRZResultMapper.asSDKModel(it))
            }
            if (!isSuccess) onFail.invoke(ErrorConstants.BAD_RESPONSE_ERROR)
        }

        fun errorCallback(t: Throwable) {
            onFail.invoke(AmaniEventMapper.asAmaniError(t))
        }
        // Request errors are mapped to AmaniError before they reach onFail.
        disposable.add(request.subscribe(::autoCropCallback, { t -> errorCallback(t) }))
    }

    private fun autoCropV2(
        request: ReqAutoCropV2,
        onSuccess: (MRZResult) -> Unit,
        onFail: (AmaniError) -> Unit
    ) {
        // The MRZ arrives here rather than in the HTTP reply. A null result, message or inner
        // result reports MRZ_RESULT_ERROR.
        val listener = object : MRZResultListener {
            override fun result(result: MRZResultSocketModel?) {
                result?.message?.result?.let {
                    onSuccess(MRZResultMapper.asSDKModel(it))
                    return
                }
                onFail.invoke(ErrorConstants.MRZ_RESULT_ERROR)
            }
        }
        // The listener is registered before the request is sent, so it is already in place when
        // the socket reply comes.
        WebSocketManager().sharedInstance().setMRZListener(listener)

        fun errorCallback(t: Throwable) {
            onFail.invoke(AmaniEventMapper.asAmaniError(t))
        }

        // The !! throws if getCroppedImage returns null.
        val observable = AutoCropImpV2().getCroppedImage(
            request,
            "Bearer ${SessionManager.getToken()}",
            "tr"
        )!!
        // The HTTP success value is discarded; only request errors are forwarded to onFail.
        disposable.add(observable.subscribe(NoOpAutoCropCallback, ::errorCallback))
    }
}
