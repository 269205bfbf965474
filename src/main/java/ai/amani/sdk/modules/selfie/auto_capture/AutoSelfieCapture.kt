/*
 * Builds the automatic selfie capture fragment and starts the selfie upload, through one shared
 * instance. The instance holds the screen settings, which start with defaults and are replaced by
 * setCustomUI or by a non-null builder passed to start. start stores the fragment callback, checks
 * that a config version exists for the document type, and puts the version, the settings and the
 * container size into the fragment's arguments. upload stores the upload callback and hands the
 * work to UploadAutoCapturedSelfie. Because the instance is shared, each call to start or upload
 * replaces the callback kept from the previous call.
 */
package ai.amani.sdk.modules.selfie.auto_capture

import ai.amani.R
import ai.amani.base.util.SessionManager
import ai.amani.sdk.interfaces.IFragmentCallBack
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.mapper.AmaniEventMapper
import ai.amani.sdk.modules.amani_events.AmaniEvent
import ai.amani.sdk.modules.selfie.auto_capture.upload.UploadAutoCapturedSelfie
import ai.amani.sdk.modules.selfie.auto_capture.view.fragment.AutoSelfieCaptureFrag
import ai.amani.sdk.service.upload.ErrorConstants
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class AutoSelfieCapture {

    /**
     * Default capture screen settings. They stay in effect across starts until setCustomUI or
     * start replaces them.
     */
    private var ascBuilder: ASCBuilder? = ASCBuilder(
            messageTextColor = R.color.white,
            messageTextSize = 20,
            counterTextColor = R.color.approve_green,
            counterTextVisibility = false,
            counterTextSize = 100,
            timeOutManualButton = 10,
            closeEnoughMessageText = "Close enough",
            faceNotFoundMessageText = "Face not found",
            holdStableMessageText = "Hold stable",
            failureMessageText = "Restart in 3 seconds",
            ovalColor = R.color.white,
            successColor = R.color.white,
    )

    private fun startSelfie(
            docType: String?,
            ascBuilder: ASCBuilder?,
            frameLayout: FrameLayout
    ): Fragment? {
        val fragment = AutoSelfieCaptureFrag()

        val bundle = Bundle()

        try {
            // A missing version for docType is reported as a CONFIG_ERROR event, and null is
            // returned so that no fragment is created.
            SessionManager.getVersion(docType)
                ?: run {
                    AmaniEvent.event?.onError(
                            AmaniEventMapper.asAmaniEventType(docType),
                            listOf(ErrorConstants.CONFIG_ERROR)
                    )
                    return null
                }

            bundle.putParcelable("versionb_list", SessionManager.getVersion(docType))
        } catch (e: Exception) {
            // An exception during the version lookup is reported the same way as a missing
            // version, with CONFIG_ERROR and a null result.
            AmaniEvent.event?.onError(
                    AmaniEventMapper.asAmaniEventType(docType),
                    listOf(ErrorConstants.CONFIG_ERROR)
            )
            return null
        }

        // The parameter is written under the same key that the next line writes. start has already
        // copied a non-null parameter into the field, so the field's value ends up in the bundle.
        ascBuilder?.let { bundle.putParcelable("auto_selfie_capture_builder", ascBuilder) }

        this.ascBuilder?.let { bundle.putParcelable("auto_selfie_capture_builder", it) }

        // The size is read when the fragment is built. If the layout has not been measured yet,
        // Android reports 0 for both values.
        bundle.putInt("FRAME_LAYOUT_HEIGHT", frameLayout.height)
        bundle.putInt("FRAME_LAYOUT_WIDTH", frameLayout.width)

        fragment.arguments = bundle

        // Set by start just before this method runs. Events from the fragment go to the most
        // recent caller of start.
        fragment.fragmentCallBack = callBackF

        return fragment
    }

    private fun uploadSelfie(
            activity: FragmentActivity,
            docType: String,
    ) {
        val uploadAutoCapturedSelfie = UploadAutoCapturedSelfie()
        // Set by upload just before this method runs. Upload events go to the most recent caller
        // of upload.
        uploadAutoCapturedSelfie.iUploadCallBack = callBackU
        uploadAutoCapturedSelfie.UploadSelfie(activity, docType)
    }

    /**
     * For SDK customizations
     */
    fun setCustomUI(
            messageTextColor: Int,
            messageTextSize: Int,
            counterTextColor: Int,
            counterTextVisibility: Boolean,
            counterTextSize: Int,
            timeOutManualButton: Int,
            closeEnoughMessageText: String,
            faceNotFoundMessageText: String,
            holdStableMessageText: String,
            failureMessageText: String,
            ovalColor: Int,
            successColor: Int,
    ) {
        // Replaces every setting at once. It only affects fragments built by later calls to start,
        // because earlier fragments already hold their settings in their arguments.
        this.ascBuilder = ASCBuilder(
                messageTextColor,
                messageTextSize,
                counterTextColor,
                counterTextVisibility,
                counterTextSize,
                timeOutManualButton,
                closeEnoughMessageText,
                faceNotFoundMessageText,
                holdStableMessageText,
                failureMessageText,
                ovalColor,
                successColor

        )
    }

    private var callBackF: IFragmentCallBack? = null

    private var callBackU: IUploadCallBack? = null

    /**
     * Start the Automatic Selfie Capture process when this method is called.
     * @param    docType       - A String value of the document type which will be obtained from the DocumentDefinitions object.
     * @param    callBack       - A callBack which is called every time an event occurs.
     */
    fun start(
            docType: String?,
            ascBuilder: ASCBuilder?,
            frameLayout: FrameLayout,
            callBack: IFragmentCallBack?,
    ): Fragment? {
        callBackF = callBack
        // A null builder leaves the current settings, default or custom, unchanged.
        ascBuilder?.let { this.ascBuilder = ascBuilder }
        return startSelfie(docType, ascBuilder, frameLayout)
    }

    /**
     * Upload the Selfie process when this method is called.
     * @param    callBack       - A callBack which is called every time an event occurs.
     */
    fun upload(
            activity: FragmentActivity,
            docType: String,
            callBack: IUploadCallBack,
    ) {
        callBackU = callBack
        uploadSelfie(activity, docType)
    }

    companion object {
        @Volatile
        private var mAutoSelfieCapture: AutoSelfieCapture? = null

        @JvmStatic
        @Synchronized
        fun sharedInstance(): AutoSelfieCapture {
            // The method is @Synchronized, so concurrent callers run one at a time. The instance
            // is created once, and every caller receives that same instance.
            if (mAutoSelfieCapture == null) {
                synchronized(this) { mAutoSelfieCapture = AutoSelfieCapture() }
            }
            return mAutoSelfieCapture!!
        }
    }
}
