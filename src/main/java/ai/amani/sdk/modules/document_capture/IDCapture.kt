/*
 * Builds the document-capture fragment and uploads the captured ID images, with optional NFC data
 * and recorded videos. Configuration setters store flags on one shared instance from
 * sharedInstance. start copies those flags into the fragment's arguments, so the setters must be
 * called before start. upload then reads images, the version list and video paths from
 * SessionManager. It sends them through a V1 multipart API or a V2 request, depending on
 * Amani.VERSION, and reports the outcome through the callback stored by upload.
 */
package ai.amani.sdk.modules.document_capture

import ai.amani.base.util.CacheUtility
import ai.amani.base.util.SessionManager
import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.Amani
import ai.amani.sdk.interfaces.IFragmentCallBack
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.mapper.AmaniEventMapper
import ai.amani.sdk.model.amani_events.error.AmaniError
import ai.amani.sdk.model.mrz.MRZResult
import ai.amani.sdk.modules.amani_events.AmaniEvent
import ai.amani.sdk.modules.document_capture.mrz.GetMRZ
import ai.amani.sdk.modules.document_capture.usecase.UploadHologramVideoUseCase
import ai.amani.sdk.modules.document_capture.view.DocumentCaptureFrag
import ai.amani.sdk.service.upload.ErrorConstants
import ai.amani.sdk.service.upload.HitUploadApi
import ai.amani.sdk.service.upload.HitUploadNFCApi
import ai.amani.sdk.service.v2.upload.HitUploadApiV2

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import datamanager.repomanager.id_video.UploadIDVideoImp
import datamanager.v2.model.upload.request.NFCData
import datamanager.v2.model.upload.request.Photo
import datamanager.v2.model.upload.request.ReqUploadV2
import datamanager.v2.model.upload.request.Video
import datamanager.v2.repomanager.video_record.UploadVideoRecordImp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody

import mrz.MrzResultHolder

/**
 * Holds capture and upload settings as mutable fields that persist between uses of the shared
 * instance.
 */
@SuppressLint("StaticFieldLeak")
internal class IDCapture : IDCaptureI {

    /**
     * Set by start and passed to the fragment built in startIDCapture.
     */
    private var callBackF           : IFragmentCallBack?  =null
    /**
     * Sent to the fragment as "video_record". It also decides whether recorded videos are uploaded
     * after the images.
     */
    private var videoRecord         : Boolean               = false
    /**
     * Set by upload before either upload helper runs, because every result path dereferences it
     * with !!.
     */
    var callBackU                   : IUploadCallBack?    =null
    private var isMRZReaderEnabled  : Boolean               = false

    /**
     * Passed to the fragment as "manual_crop_time_out" and defaults to 30.
     */
    private var timeOut             : Int                   = 30
    private var withNFC             : Boolean               = false
    /**
     * Sent to the fragment and picks the back-side video key in V2 uploads: "3_id_back" when set,
     * "2_id_back" otherwise.
     */
    private var hologramDetection   : Boolean               = false

    fun hologramDetection( detectionEnabled: Boolean = false) {
        this.hologramDetection     = detectionEnabled
    }

    fun setIsMRZReaderEnabled(enabled: Boolean = true) {
        isMRZReaderEnabled = enabled
    }

    fun setManualCropTimeOut(time: Int) {
        this.timeOut = time
    }

    /**
     * Synchronized on the instance, so concurrent calls run one at a time.
     */
    @Synchronized
    fun getMRZ(type: String,
               onComplete: ((MRZResult) -> Unit),
               onError: ((AmaniError) -> Unit)) {

        // When the reader is enabled, an MRZ result already held in MrzResultHolder is
        // reused and no new request is made.
        if (isMRZReaderEnabled) {
            try {
                //Load the MRZ data from Singleton class
                val mrzData = MrzResultHolder.getResult()
                if (mrzData == null) {
                    GetMRZ().requestMRZ(type, onComplete, onError)
                } else {
                    // A held result is only used when birth date, expiry date and document number
                    // are all non-empty. For example, an empty expiry date gives MRZ_RESULT_ERROR
                    // and no new request is made.
                    if (mrzData.mRZBirthDate.isNullOrEmpty() ||
                        mrzData.mRZExpiryDate.isNullOrEmpty() ||
                        mrzData.mRZDocumentNumber.isNullOrEmpty()
                    ) {
                        onError(ErrorConstants.MRZ_RESULT_ERROR)
                    } else {
                        onComplete(mrzData)
                    }
                }
            } catch (e: Exception) {
                // Any exception while reading or checking the held result is reported through
                // onError and is not thrown.
                onError(ErrorConstants.MRZ_RESULT_ERROR)
            }
        } else {
            // With the reader disabled, any held result is ignored and a new request is always
            // made.
            GetMRZ().requestMRZ(type, onComplete, onError)
        }
    }

    fun videoRecord(status: Boolean = false) {
        this.videoRecord = status
    }

    fun withNFC(enable: Boolean = false) {
        this.withNFC = enable
    }

    /**
     * Returns null when the layout or document type is null, or when no version list is found for
     * the type. In that last case it also raises CONFIG_ERROR.
     */
    private fun startIDCapture(frameLayout: FrameLayout?, docType: String?, frontSide: Boolean): Fragment? {

        return if (frameLayout == null || docType == null) {
            null
        } else {
            val idCaptureFrag = DocumentCaptureFrag()
            val bundle = Bundle()
            // An exception from getVersion is treated like a missing list and leads to the same
            // CONFIG_ERROR event.
            val listVersions = try { SessionManager.getVersion(docType) } catch (ignored: Exception) { null }
            if (listVersions == null) {
                AmaniEvent.event?.onError(
                    AmaniEventMapper.asAmaniEventType(docType),
                    arrayListOf(ErrorConstants.CONFIG_ERROR)
                )
                return null
            } else
                bundle.putParcelable("versionb_list", listVersions)

            bundle.putBoolean("FRONT_SIDE", frontSide)

            // The size keys are only added when at least one dimension is non-zero. A layout that
            // has not been measured yet (0 by 0) sends no size, while 0 by 500 sends both values.
            if (frameLayout.height!=0 || frameLayout.width!=0) {
                bundle.putInt("FRAME_LAYOUT_HEIGHT", frameLayout.height)
                bundle.putInt("FRAME_LAYOUT_WIDTH", frameLayout.width)
            }

            // These values are read when the fragment is built, so later setter calls do not
            // change a fragment that already exists.
            bundle.putInt("manual_crop_time_out", timeOut)
            bundle.putBoolean("hologram_detection", hologramDetection)
            bundle.putBoolean("video_record", videoRecord)
            bundle.putBoolean("enable_mrz_reader", isMRZReaderEnabled)

            idCaptureFrag.arguments = bundle
            idCaptureFrag.fragmentCallBack = callBackF
            idCaptureFrag
        }
    }

    /**
     * Stores the callback for the fragment and then builds the fragment. The activity argument is
     * not read here.
     */
    override fun start(
        activity: FragmentActivity,
        frameLayout: FrameLayout,
        docType: String,
        frontSide: Boolean,
        callBack: IFragmentCallBack
    ): Fragment? {
        callBackF = callBack
        return startIDCapture(frameLayout, docType, frontSide)
    }

    /**
     * The callback is stored first because both helpers report through callBackU.
     */
    override fun upload(activity: FragmentActivity, docType: String, callBack: IUploadCallBack) {
        callBackU = callBack
        if (withNFC) {
            uploadIDWithNFC(activity, docType)
        } else {
            uploadId(activity, docType)
        }
    }

    /**
     * Branches on the SDK version. A version other than V1 or V2 matches no branch, and no
     * callback is made.
     */
    private fun uploadIDWithNFC(activity: Activity, docType: String) {
        when (Amani.VERSION.version) {
            AmaniVersion.V1.version -> {
                // When no version list exists, the result false is reported first and then the
                // error event is raised.
                val listVersions = SessionManager.getVersion(docType)
                if (listVersions == null) {
                    callBackU!!.cb(false)
                    AmaniEvent.event?.onError(
                        AmaniEventMapper.asAmaniEventType(docType),
                        arrayListOf(ErrorConstants.DOCUMENT_VERSION_NULL_ERROR)
                    )
                } else {
                    val hitUp = HitUploadNFCApi()

                    // Each image becomes a "files[]" form part whose value is a JPEG data URI
                    // prefix followed by the stored base64 text.
                    val frontImage = MultipartBody.Part.createFormData(
                        "files[]",
                        "data:image/jpeg;base64," + SessionManager.getFrontImage("FRONT_IMAGE")
                    )
                    val backImage = MultipartBody.Part.createFormData(
                        "files[]",
                        "data:image/jpeg;base64," + SessionManager.getFrontImage("BACK_IMAGE")
                    )

                    // Runs after both parts have been built from the cached images, so clearing
                    // the cache does not affect this request.
                    CacheUtility.clearIDCache()
                    // Without video recording, the image result is passed straight on. With
                    // recording, a success starts the video upload in an IO coroutine and reports
                    // its result on that thread, while a failure reports false and skips the
                    // videos.
                    hitUp.iUploadCallBack = object : IUploadCallBack {
                        override fun cb(isSuccess: Boolean) {
                            if (!videoRecord) {
                                callBackU!!.cb(isSuccess)
                            } else {
                                //Upload Video
                                if (isSuccess) {
                                    //upload video..
                                    CoroutineScope(Dispatchers.IO).launch {
                                        val uploadVideo = UploadHologramVideoUseCase(
                                            UploadVideoRecordImp(),
                                            UploadIDVideoImp()
                                        ).invoke()
                                        callBackU!!.cb(uploadVideo)
                                    }
                                } else {
                                    callBackU!!.cb(false)
                                }
                            }
                        }
                    }
                    hitUp.hitUploadNFC(activity, frontImage, backImage, listVersions)
                }
            }

            AmaniVersion.V2.version -> {

                val frontBase64: String? = SessionManager.getFrontImage("FRONT_IMAGE")

                val backBase64: String? = SessionManager.getBackImage("BACK_IMAGE")

                val reqUploadV2 = ReqUploadV2()
                reqUploadV2.documentType = docType

                // Both images missing is an error. The later check also rejects a back image
                // without a front, so only front or front plus back pages are sent.
                if (frontBase64 == null && backBase64 == null) {
                    callBackU!!.cb(false)
                    AmaniEvent.event?.onError("ID", arrayListOf(ErrorConstants.ID_NULL_ERROR))
                    return
                }

                // Without a back image only the front page is sent. Note the space after the
                // comma, which the V1 parts do not have.
                reqUploadV2.pages = if (backBase64 == null) {
                    listOf("data:image/jpeg;base64, " + frontBase64)
                } else {
                    if (frontBase64 == null) {
                        callBackU!!.cb(false)
                        AmaniEvent.event?.onError("ID", arrayListOf(ErrorConstants.ID_NULL_ERROR))
                        return
                    }
                    listOf(
                        "data:image/jpeg;base64, " + frontBase64,
                        "data:image/jpeg;base64, " + backBase64
                    )
                }

                reqUploadV2.profile = SessionManager.getCustomerIdV2()

                // Newlines are stripped, so a multi-line MRZ is sent as a single line.
                val mrzData = SessionManager.getMrzOnlyValue().replace("\n", "")
                // Index 1 of the stored width-and-height list is passed before index 0.
                val photo = Photo(SessionManager.getNFC(),
                    SessionManager.getNfcWidthAndHeight()[1] as Int?,
                    SessionManager.getNfcWidthAndHeight()[0] as Int?
                )
                val nfcData = NFCData(mrzData, photo)

                reqUploadV2.nfcData = nfcData

                if (videoRecord) {
                    val frontsidePath = SessionManager.getFrontSideVideoPath()
                    val backSidepath = SessionManager.getBackSideVideoPath()

                    if (frontsidePath != null) {
                        // Nothing is added when videos is null, because the add call is null-safe.
                        // The front video always uses the key "1_id_front".
                        reqUploadV2.videos?.add(Video(frontsidePath, "1_id_front"))
                    }

                    if (backSidepath != null) {
                        val backKey = if (hologramDetection) "3_id_back" else "2_id_back"
                        reqUploadV2.videos?.add(Video(backSidepath, backKey))
                    }
                }

                val hitUp = HitUploadApiV2()
                // The cache is cleared before the request and again after its result has been
                // reported.
                CacheUtility.clearIDCache()
                hitUp.requestUpload(object: IUploadCallBack{
                    override fun cb(isSuccess: Boolean) {
                        callBackU!!.cb(isSuccess)
                        CacheUtility.clearIDCache()
                    }
                }, reqUploadV2, activity)
            }
        }
    }

    /**
     * Both images are read before the version branch, so both protocols use the same values.
     */
    private fun uploadId(activity: Activity, docType: String) {
        val frontBase64: String? = SessionManager.getFrontImage("FRONT_IMAGE")

        val backBase64: String? = SessionManager.getBackImage("BACK_IMAGE")
        when (Amani.VERSION.version) {
            AmaniVersion.V1.version -> {
                val files = ArrayList<MultipartBody.Part>()
                val listVersions = SessionManager.getVersion(docType)
                if (listVersions == null) {
                    callBackU!!.cb(false)
                    AmaniEvent.event?.onError(
                        AmaniEventMapper.asAmaniEventType(docType),
                        arrayListOf(ErrorConstants.DOCUMENT_VERSION_NULL_ERROR)
                    )
                    return
                }


                val hitUp = HitUploadApi()
                val body0 = MultipartBody.Part.createFormData(
                    "files[]",
                    "data:image/jpeg;base64," + frontBase64
                )
                val body1 = MultipartBody.Part.createFormData(
                    "files[]",
                    "data:image/jpeg;base64," + backBase64
                )

                // A missing image adds no part, so the list holds zero, one or two parts.
                if (frontBase64 != null) files.add(body0)
                if (backBase64 != null) files.add(body1)

                // Runs after the images have been read into parts.
                CacheUtility.clearIDCache()
                hitUp.iUploadCallBack = object : IUploadCallBack {
                    override fun cb(isSuccess: Boolean) {
                        if (!videoRecord) {
                            callBackU!!.cb(isSuccess)
                        } else {
                            //Upload Video
                            if (isSuccess) {
                                //upload video..
                                CoroutineScope(Dispatchers.IO).launch {
                                    val uploadVideo = UploadHologramVideoUseCase(
                                        UploadVideoRecordImp(),
                                        UploadIDVideoImp()
                                    ).invoke()
                                    callBackU!!.cb(uploadVideo)
                                }
                            } else {
                                callBackU!!.cb(false)
                            }
                        }
                    }
                }
                hitUp.UploadFunction(activity, files, listVersions)
            }

            AmaniVersion.V2.version -> {
                val reqUploadV2 = ReqUploadV2()
                reqUploadV2.documentType = docType

                if (frontBase64 == null && backBase64 == null) {
                    callBackU!!.cb(false)
                    AmaniEvent.event?.onError("ID", arrayListOf(ErrorConstants.ID_NULL_ERROR))
                    return
                }

                reqUploadV2.pages = if (backBase64 == null) {
                    listOf("data:image/jpeg;base64, " + frontBase64)
                } else {
                    if (frontBase64 == null) {
                        callBackU!!.cb(false)
                        AmaniEvent.event?.onError("ID", arrayListOf(ErrorConstants.ID_NULL_ERROR))
                        return
                    }
                    listOf(
                        "data:image/jpeg;base64, " + frontBase64,
                        "data:image/jpeg;base64, " + backBase64
                    )
                }
                // Set only in this non-NFC V2 path. The NFC path sends nfcData instead.
                reqUploadV2.checkMrz = true
                reqUploadV2.profile = SessionManager.getCustomerIdV2()
                if (videoRecord) {
                    val frontsidePath = SessionManager.getFrontSideVideoPath()
                    val backSidepath = SessionManager.getBackSideVideoPath()

                    if (frontsidePath != null) {
                        reqUploadV2.videos?.add(Video(frontsidePath, "1_id_front"))
                    }

                    if (backSidepath != null) {
                        val backKey = if (hologramDetection) "3_id_back" else "2_id_back"
                        reqUploadV2.videos?.add(Video(backSidepath, backKey))
                    }
                }
                // Unlike the NFC path, this path clears the cache only after the result has been
                // reported.
                val hitUp = HitUploadApiV2()
                hitUp.requestUpload(object: IUploadCallBack{
                    override fun cb(isSuccess: Boolean) {
                        callBackU!!.cb(isSuccess)
                        CacheUtility.clearIDCache()
                    }
                }, reqUploadV2, activity)
            }
        }
    }

    /**
     * Keeps the single instance that callers share, together with its settings.
     */
    companion object {
        @Volatile
        private var mIdCapture: IDCapture? =null

        @JvmStatic
        @Synchronized
        fun sharedInstance(): IDCapture {
            if (mIdCapture == null) {
                synchronized(this) {
                    mIdCapture = IDCapture()
                }
            }
            return mIdCapture!!
        }
    }
}
