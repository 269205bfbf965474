/*
 * Provides a facade that hands out one shared builder per selfie capture mode, lets callers tune
 * configuration objects held in the companion, and starts a biometric upload. Each builder setter
 * changes a companion-level config and returns the builder for chaining. build() puts that config
 * into a Bundle as a Parcelable and returns a capture Fragment, or null when no observer has been
 * set. Any builder's configuration() replaces the single shared upload configuration. upload()
 * later passes that configuration to BIOSelfieUpload along with the stored callback, so
 * configuration() must be called before upload() to take effect.
 */
package ai.amani.sdk.modules.bio_login

import ai.amani.base.annotiations.NonMandatory
import ai.amani.base.util.SessionManager
import ai.amani.sdk.interfaces.AutoSelfieCaptureObserver
import ai.amani.sdk.interfaces.BioLoginUploadCallBack
import ai.amani.sdk.interfaces.IFragmentCallBack
import ai.amani.sdk.interfaces.ManualSelfieCaptureObserver
import ai.amani.sdk.modules.bio_login.upload.BIOSelfieUpload
import ai.amani.sdk.modules.selfie.auto_capture.ASCBuilder
import ai.amani.sdk.modules.selfie.auto_capture.view.fragment.AutoSelfieCaptureFrag
import ai.amani.sdk.modules.selfie.manual_capture.model.ManualSelfieCaptureConfig
import ai.amani.sdk.modules.selfie.manual_capture.view.SelfieCaptureFrag
import ai.amani.sdk.modules.selfie.pose_estimation.model.PoseEstimationConfig
import ai.amani.sdk.modules.selfie.pose_estimation.observable.PoseEstimationObserver
import ai.amani.sdk.modules.selfie.pose_estimation.ui.fragment.SelfiePoseEstimationFrag

import android.graphics.Bitmap
import android.os.Bundle

import androidx.fragment.app.Fragment

import java.io.File

/***
 * customer should select which feature to use. either [AutoSelfie], [ManualSelfie] or [PoseEstimation]
 * */
@Suppress("unused")
class BioLogin {
    /*** in order to provide a Singleton library ***/
    companion object {
        @Volatile
        private var mAutoSelfie: AutoSelfie? = null

        /**
         * Holds the facade itself. Every sharedInstance call after the first returns this same
         * object, so selfieFeature and callBackU are shared by all callers.
         */
        @Volatile
        private var mBioLogin: BioLogin? = null

        @Volatile
        private var mManualSelfie: ManualSelfie? = null

        @Volatile
        private var mSelfiePoseEstimation: SelfiePoseEstimation? = null

        @JvmStatic
        @Synchronized
        fun sharedInstance(): BioLogin {
            if (mBioLogin == null) mBioLogin = BioLogin() // initialize
            // The !! cannot fail here because the field was assigned just above while holding the
            // same lock.
            return mBioLogin!!
        }

        @Synchronized
        fun sharedInstanceAutoSelfie(): AutoSelfie {
            if (mAutoSelfie == null) mAutoSelfie = AutoSelfie() // initialize
            return mAutoSelfie!!
        }

        @Synchronized
        fun sharedInstanceManualSelfie(): ManualSelfie {
            if (mManualSelfie == null) mManualSelfie = ManualSelfie() // initialize
            return mManualSelfie!!
        }

        @Synchronized
        fun sharedInstancePoseEstimation(): SelfiePoseEstimation {
            if (mSelfiePoseEstimation == null) mSelfiePoseEstimation = SelfiePoseEstimation() // initialize
            return mSelfiePoseEstimation!!
        }

        /**
         * All builder setters write into these shared configs. Values persist across build() calls
         * until they are overwritten, and because the properties are public, callers can also
         * replace a config object wholesale.
         */
        var autoSelfieConfig: ASCBuilder = ASCBuilder()
        var poseEstimationConfig: PoseEstimationConfig = PoseEstimationConfig()
        var manualSelfieConfig: ManualSelfieCaptureConfig = ManualSelfieCaptureConfig()
        /**
         * Replaced, never mutated, by any builder's configuration(), and the last call wins. For
         * example, AutoSelfie configuration(comparisonAdapter = 1) followed by ManualSelfie
         * configuration() leaves UploadConfiguration(2, 3, "").
         */
        private var uploadConfig: UploadConfiguration = UploadConfiguration()
    }


    /**
     * Assigned by upload() just before each request and handed to BIOSelfieUpload; a null callback
     * is passed through as is.
     */
    private var callBackU: BioLoginUploadCallBack? = null

    /**
     * Records the mode last chosen through AutoSelfieCapture, ManualSelfieCapture or
     * PoseEstimation, and starts as ManualSelfie.
     */
    private var selfieFeature: SelfieFeature = SelfieFeature.ManualSelfie

    /**
     * Writes the customer id and token into SessionManager, then sends the request through a fresh
     * BIOSelfieUpload. The request uses whatever shared uploadConfig and callBackU are current at
     * that moment.
     */
    private fun uploadBioLogin(
        docType: String,
        token: String,
        customerID: Int,
    ) {
        SessionManager.setCustomerId(customerID)
        SessionManager.setToken(token)

        // A new uploader is built on each call, and nothing here keeps a reference to it after
        // request() returns.
        val mBIOSelfieUpload = BIOSelfieUpload()
        mBIOSelfieUpload.request(
            docType,
            token,
            customerID,
            uploadConfiguration = uploadConfig,
            callBackU
        )
    }

    /**
     * Returns the shared AutoSelfie builder, so its observer and settings from earlier calls carry
     * over.
     */
    fun AutoSelfieCapture(): AutoSelfie {
        selfieFeature = SelfieFeature.AutoSelfie
        return sharedInstanceAutoSelfie()
    }

    fun ManualSelfieCapture(): ManualSelfie {
        selfieFeature = SelfieFeature.ManualSelfie
        return sharedInstanceManualSelfie()
    }

    fun PoseEstimation(): SelfiePoseEstimation {
        selfieFeature = SelfieFeature.PoseEstimation
        return sharedInstancePoseEstimation()
    }

    /**
     * The callback is stored before the upload starts, so the next upload() call replaces it for
     * every holder of the shared instance.
     */
    fun upload(docType: String, token: String, customerID: Int, callBack: BioLoginUploadCallBack?) {
        callBackU = callBack
        uploadBioLogin(docType, token, customerID)
    }

    /**
     * Object cases give a closed set of modes, and each case is a single instance.
     */
    sealed class SelfieFeature {
        object AutoSelfie : SelfieFeature()
        object ManualSelfie : SelfieFeature()
        object PoseEstimation : SelfieFeature()
    }


    /**
     * Chainable builder for the automatic capture Fragment. Its setters write to the shared
     * autoSelfieConfig, and captureObserver is the only state kept on the builder itself.
     */
    class AutoSelfie {
        //region ############# Temp storage #############
        var captureObserver: AutoSelfieCaptureObserver? = null
        //endregion

        //region ############# Add optional configurations #############

        /***
         * Optional
         * This function is used to customize user interface colors of AutoSelfie module
         * */
        fun userInterfaceColors(
            appFontColor: Int? = null,
            manualButtonColor: Int? = null,
            ovalViewStartColor: Int? = null,
            ovalViewSuccessColor: Int? = null
        ): AutoSelfie {
            // One start colour sets both the counter text and the oval. Null arguments leave the
            // current values alone, so userInterfaceColors(manualButtonColor = c) changes only
            // colorManualButton.
            if (ovalViewStartColor != null) {
                autoSelfieConfig.counterTextColor = ovalViewStartColor
                autoSelfieConfig.ovalColor = ovalViewStartColor
            }
            if (ovalViewSuccessColor != null) autoSelfieConfig.successColor = ovalViewSuccessColor
            if (appFontColor != null) autoSelfieConfig.messageTextColor = appFontColor
            if (manualButtonColor != null) autoSelfieConfig.colorManualButton = manualButtonColor
            return this
        }

        /***
         * Optional
         * This function is used to customize user interface descriptions of AutoSelfie module
         * */
        fun userInterfaceTexts(
            faceNotFoundText: String? = null,
            holdStableText: String? = null,
            faceIsTooFarText: String? = null
        ): AutoSelfie {
            // faceIsTooFarText is stored as closeEnoughMessageText, and each null argument is
            // skipped.
            faceIsTooFarText?.let { autoSelfieConfig.closeEnoughMessageText = faceIsTooFarText }
            faceNotFoundText?.let { autoSelfieConfig.faceNotFoundMessageText = faceNotFoundText }
            holdStableText?.let { autoSelfieConfig.holdStableMessageText = holdStableText }
            return this
        }

        /***
         * Optional
         * A function to set the timeout of the manual capture button
         * */
        fun timeOutManualButton(timeOut: Int): AutoSelfie {
            // The value is stored as given, with no range check here.
            autoSelfieConfig.timeOutManualButton = timeOut
            return this
        }

        /***
         * Mandatory to start AutoSelfieCapture Process
         * A function to set observer into the BioLogin source
         * */
        fun observer(observer: AutoSelfieCaptureObserver): AutoSelfie {
            // Overwrites any earlier observer. build() returns no Fragment until an observer is
            // set.
            this.captureObserver = observer
            return this
        }

        /***
         * build the autoSelfieCapture process as below
         * @return
         *      if customer set observer return @Fragment instance
         *      if customer does not set observer return @Null
         * */
        fun build(): Fragment? {
            // Returns null when no observer is set, so callers must check the result before
            // showing it.
            this.captureObserver ?: return null
            val autoSelfieFrag = AutoSelfieCaptureFrag()
            val bundle = Bundle()
            // The fragment receives the shared config in its arguments under this key.
            bundle.putParcelable("auto_selfie_capture_builder", autoSelfieConfig)
            autoSelfieFrag.arguments = bundle
            // The callback reads captureObserver when it fires, not when it is built, so replacing
            // the observer after build() redirects results. The manual-button flag and the file
            // are dropped, and only the bitmap is forwarded.
            autoSelfieFrag.fragmentCallBack = (object : IFragmentCallBack {
                override fun cb(selfieAsBMP: Bitmap?, manualButtonCall: Boolean?, file: File?) {
                    captureObserver?.cb(selfieAsBMP)
                }
            })
            return autoSelfieFrag
        }

        /**
         * The defaults give UploadConfiguration(2, 3, ""). This replaces the upload settings used
         * by every mode, not only AutoSelfie.
         */
        fun configuration(
            comparisonAdapter: Int = 2,
            source: Int = 3,
            attemptId: String = ""
        ): AutoSelfie {
            uploadConfig = UploadConfiguration(comparisonAdapter, source, attemptId)
            return this
        }
    }

    /**
     * Chainable builder for the manual capture Fragment, backed by the shared manualSelfieConfig.
     */
    class ManualSelfie {

        //region ############# Temp storage #############
        var captureObserver: ManualSelfieCaptureObserver? = null
        //endregion

        /***
         * Optional
         * This function is used to customize user interface colors of ManualSelfie module
         * */
        fun userInterfaceColors(
            appFontColor: Int? = null,
            appBackgroundColor: Int? = null,
            ovalViewColor: Int? = null,
            manualButtonColor: Int? = null
        ): ManualSelfie {
            // Colours go into manualSelfieConfig.uiColors, and a null argument keeps the existing
            // colour.
            appFontColor?.let { manualSelfieConfig.uiColors.appFontColor = appFontColor }
            ovalViewColor?.let { manualSelfieConfig.uiColors.ovalViewColor = ovalViewColor }
            manualButtonColor?.let { manualSelfieConfig.uiColors.manualCaptureButtonColor = manualButtonColor }
            appBackgroundColor?.let { manualSelfieConfig.uiColors.appBackgroundColor = appBackgroundColor }

            return this
        }

        /***
         * Optional
         * This function is used to customize user interface descriptions of ManualSelfie module
         * */
        fun userInterfaceTexts(
            selfieDescriptionText: String? = null,
        ): ManualSelfie {
            selfieDescriptionText?.let { manualSelfieConfig.uiTexts.selfieDescriptionText = selfieDescriptionText }

            return this
        }

        /***
         * Mandatory to start ManualSelfieCapture Process
         * A function to set observer into the BioLogin source
         * */
        fun observer(observer: ManualSelfieCaptureObserver): ManualSelfie {
            this.captureObserver = observer
            return this
        }

        /***
         * build the ManualSelfieCapture process as below
         * @return
         *      if customer set observer return @Fragment instance
         *      if customer does not set observer return @Null
         * */
        fun build(): Fragment? {
            // Without an observer the result is null rather than a Fragment.
            this.captureObserver ?: return null
            val manualSelfie = SelfieCaptureFrag()
            val bundle = Bundle()
            // The fragment receives the shared manual config under the key "config_manual_selfie".
            bundle.putParcelable("config_manual_selfie", manualSelfieConfig)
            manualSelfie.arguments = bundle
            // As in the automatic builder, only the bitmap is forwarded, and captureObserver is
            // looked up when the callback runs.
            manualSelfie.fragmentCallBack = object : IFragmentCallBack {
                override fun cb(selfieAsBMP: Bitmap?, manualButtonCall: Boolean?, file: File?) {
                    captureObserver!!.cb(selfieAsBMP)
                }
            }
            return manualSelfie
        }

        /**
         * Has the same effect as the other configuration() methods: it overwrites the one shared
         * uploadConfig.
         */
        fun configuration(
            comparisonAdapter: Int = 2,
            source: Int = 3,
            attemptId: String = "",
        ): ManualSelfie {
            uploadConfig = UploadConfiguration(comparisonAdapter, source, attemptId)
            return this
        }
    }

    /**
     * Builder for the pose estimation Fragment. Unlike the other two builders, several of its
     * setters reject bad input by throwing.
     */
    class SelfiePoseEstimation {

        var poseObserver: PoseEstimationObserver? = null

        /**
         * Returns null unless an observer was set. The observer reference is handed to the
         * fragment at build time, so setting a new observer later does not reach a Fragment that
         * is already built.
         */
        fun build(): Fragment? {
            var poseEstimationFrag: SelfiePoseEstimationFrag? = null
            if (poseObserver != null) {
                poseEstimationFrag = SelfiePoseEstimationFrag()
                val bundle = Bundle()
                bundle.putParcelable("config_pose_estimation", poseEstimationConfig)
                poseEstimationFrag.arguments = bundle
                poseEstimationFrag.observer = poseObserver!!
            }
            return poseEstimationFrag
        }

        /***
         * Optional
         * This function helps you to customize the duration of oval-view in animation in miliseconds
         * requested duration cannot be null
         * */
        @Throws(Exception::class)
        fun ovalViewAnimationDurationMilSec(ovalViewAnimationDurationMilSec: Int?): SelfiePoseEstimation {
            // Only null is rejected here, and any non-null value is stored as the duration in
            // milliseconds.
            if (ovalViewAnimationDurationMilSec != null)
                poseEstimationConfig.ovalViewAnimationDurationMilSec = ovalViewAnimationDurationMilSec
            else
                throw Exception("Duration mil sec of oval view animation cannot be null")
            return this
        }

        /***
         * Optional
         * Requested number of poses which you want to get from this module
         * value cannot be zero
         * */
        @Throws(Exception::class)
        fun requestedPoseNumber(requestedPoseNumber: Int?): SelfiePoseEstimation {
            // Only null and 0 are rejected. For example, requestedPoseNumber(3) stores 3 as
            // selfieType.
            if (requestedPoseNumber == null) {
                throw Exception("Requested pose number cannot be null")
            } else if (requestedPoseNumber == 0) {
                throw Exception("Requested pose number cannot be zero or null")
            } else
                poseEstimationConfig.selfieType = requestedPoseNumber
            return this
        }

        /***
         * Mandatory to start PoseEstimation Capture Process
         * Pose estimation observer cannot be null
         * */
        @Throws(Exception::class)
        fun observer(poseEstimationObserver: PoseEstimationObserver?): SelfiePoseEstimation {
            // Throwing stops the chain at this call, and poseObserver keeps its previous value.
            if (poseEstimationObserver == null) {
                throw Exception("Pose estimation observer cannot be null")
            } else
                poseObserver = poseEstimationObserver
            return this
        }

        /***
         * Optional
         * This function will set all the necessary font colors in PoseEstimation module
         * if retrieved one of colors was null, module will ignore entire colors and use its default colors
         * */
        @NonMandatory(why = "Has mandatory values")
        fun userInterfaceColors(
            ovalViewStartColor: Int?, ovalViewSuccessColor: Int?, ovalViewErrorColor: Int?, alertTitleFontColor: Int?,
            alertDescriptionFontColor: Int?, alertTryAgainFontColor: Int?, alertBackgroundFontColor: Int?, appFontColor: Int?
        ): SelfiePoseEstimation {
            // All eight colours must be non-null. If any one is null, for example appFontColor,
            // nothing is written and the earlier colours remain.
            if (ovalViewErrorColor != null && ovalViewStartColor != null && ovalViewSuccessColor != null &&
                appFontColor != null && alertTitleFontColor != null && alertDescriptionFontColor != null &&
                alertTryAgainFontColor != null && alertBackgroundFontColor != null
            ) {
                // Some parameters map to differently named fields: alertBackgroundFontColor sets
                // alertBackgroundColor, and the alert font colours set the alertFont*Color fields.
                poseEstimationConfig.uiColors.let {
                    it.appFontColor = appFontColor
                    it.ovalViewErrorColor = ovalViewErrorColor
                    it.ovalViewStartColor = ovalViewStartColor
                    it.ovalViewSuccessColor = ovalViewSuccessColor
                    it.alertFontDescriptionColor = alertDescriptionFontColor
                    it.alertBackgroundColor = alertBackgroundFontColor
                    it.alertFontTitleColor = alertTitleFontColor
                    it.alertFontTryAgainColor = alertTryAgainFontColor
                }
            }
            return this
        }

        /***
         * Optional
         * This function is used to customize the guide drawables of PoseEstimation module
         * null values are ignored and the default drawables are kept
         * */
        @NonMandatory(why = "Has default values")
        fun userInterfaceDrawables(
            mainGuideLeft: Int? = null, mainGuideRight: Int? = null, mainGuideUp: Int? = null,
            mainGuideDown: Int? = null, mainGuideStraight: Int? = null, secondaryGuideLeft: Int? = null,
            secondaryGuideRight: Int? = null, secondaryGuideUp: Int? = null, secondaryGuideDown: Int? = null,
        ): SelfiePoseEstimation {
            // Each non-null id replaces one drawable. The inner lambdas name their value id so
            // that it keeps referring to uiDrawables.
            poseEstimationConfig.uiDrawables.let {
                mainGuideLeft?.let { id -> it.mainGuideLeft = id }
                mainGuideRight?.let { id -> it.mainGuideRight = id }
                mainGuideUp?.let { id -> it.mainGuideUp = id }
                mainGuideDown?.let { id -> it.mainGuideDown = id }
                mainGuideStraight?.let { id -> it.mainGuideStraight = id }

                secondaryGuideLeft?.let { id -> it.secondaryGuideLeft = id }
                secondaryGuideRight?.let { id -> it.secondaryGuideRight = id }
                secondaryGuideUp?.let { id -> it.secondaryGuideUp = id }
                secondaryGuideDown?.let { id -> it.secondaryGuideDown = id }
            }

            return this
        }

        /***
         * Optional
         * This function is used to customize user interface descriptions of PoseEstimation module.
         * null values are ignored and the default texts are kept
         * */
        @NonMandatory(why = "Has default values")
        fun userInterfaceTexts(
            faceNotInside: String? = null, faceNotStraight: String? = null, faceIsTooFar: String? = null,
            holdPhoneVertically: String? = null, alertTitle: String? = null, alertDescription: String? = null, alertTryAgain: String? = null,
            turnLeft: String? = null, turnRight: String? = null, turnUp: String? = null, turnDown: String? = null,
            faceStraight: String? = null
        ): SelfiePoseEstimation {
            // faceIsTooFar is stored as faceTooFar. Every other text keeps its own name, and null
            // arguments are skipped.
            poseEstimationConfig.uiTexts.let {
                faceNotInside?.let { text -> it.faceNotInside = text }
                faceNotStraight?.let { text -> it.faceNotStraight = text }
                faceIsTooFar?.let { text -> it.faceTooFar = text }
                holdPhoneVertically?.let { text -> it.holdPhoneVertically = text }
                alertDescription?.let { text -> it.alertDescription = text }
                alertTitle?.let { text -> it.alertTitle = text }
                alertTryAgain?.let { text -> it.alertTryAgain = text }
                turnLeft?.let { text -> it.turnLeft = text }
                turnRight?.let { text -> it.turnRight = text }
                turnUp?.let { text -> it.turnUp = text }
                turnDown?.let { text -> it.turnDown = text }
                faceStraight?.let { text -> it.faceStraight = text }
            }

            return this
        }

        /***
         * Optional
         * These line of code helps you to set visibility of the guides at the top of oval view
         * */
        @NonMandatory(why = "Has default values as true")
        fun userInterfaceVisibilities(mainGuideVisibility: Boolean = true, secondaryGuideVisibility: Boolean = true): SelfiePoseEstimation {
            // Both flags are always written, so leaving one argument out resets that flag to true
            // rather than keeping an earlier false.
            poseEstimationConfig.uiVisibilities.let {
                it.mainGuideVisibility = mainGuideVisibility
                it.secondaryGuideVisibility = secondaryGuideVisibility
            }
            return this
        }

        fun configuration(
            comparisonAdapter: Int = 2,
            source: Int = 3,
            attemptId: String = "",
        ): SelfiePoseEstimation {
            // Overwrites the shared uploadConfig just like the AutoSelfie and ManualSelfie
            // versions, so the last configuration() call across all builders decides what upload()
            // sends.
            uploadConfig = UploadConfiguration(comparisonAdapter, source, attemptId)
            return this
        }
    }
}
