/*
 * Collects selfie pose-estimation settings into a `PoseEstimationConfig` held by a shared
 * singleton, using chainable setters, and turns them into a configured fragment. `Builder()` must
 * be called first because it creates the config and the colour validator that the setters, `build`
 * and `upload` use. `observe` must come before `build`, which hands the observer to the fragment.
 * `build` checks four colours, then passes the config as a Parcelable argument. The settings stay
 * on the shared instance between uses until `Builder()` is called again.
 */
package ai.amani.sdk.modules.selfie.pose_estimation

import ai.amani.base.annotiations.Mandatory
import ai.amani.base.annotiations.NonMandatory
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.modules.selfie.pose_estimation.model.PoseEstimationConfig
import ai.amani.sdk.modules.selfie.pose_estimation.observable.PoseEstimationObserver
import ai.amani.sdk.modules.selfie.pose_estimation.ui.fragment.SelfiePoseEstimationFrag
import ai.amani.sdk.modules.selfie.pose_estimation.usecase.UploadPoseEstimationUseCase
import ai.amani.sdk.modules.selfie.pose_estimation.usecase.UploadVideoRecordUseCase
import ai.amani.sdk.modules.selfie.pose_estimation.util.ColorValidator

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import datamanager.repomanager.id_video.UploadIDVideoImp
import datamanager.v2.repomanager.video_record.UploadVideoRecordImp

class SelfiePoseEstimation {

    /**
     * A lateinit field, so calling `build` before `observe` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var observer: PoseEstimationObserver
    private lateinit var colorValidator: ColorValidator
    private lateinit var poseEstimationConfig: PoseEstimationConfig

    companion object {
        @Volatile
        private var instance: SelfiePoseEstimation? = null
        @JvmStatic
        @Synchronized
        fun sharedInstance(): SelfiePoseEstimation {
            // The method is already `@Synchronized`, so only the first call creates the instance
            // and later calls return that same object.
            if (instance == null) synchronized(this) { instance = SelfiePoseEstimation() }
            return instance!!
        }
    }

    @Mandatory
    fun Builder(): SelfiePoseEstimation {
        colorValidator = ColorValidator()
        poseEstimationConfig = PoseEstimationConfig()
        return this
    }

    @Mandatory(why = "To finalize the SelfiePoseEstimation Builder")
    fun build(context: Context): SelfiePoseEstimationFrag? {

        // If any of these four colours fails validation, no fragment is made and null is returned;
        // the four alert colours are not checked here.
        if (!colorValidator.validate(poseEstimationConfig.uiColors.ovalViewErrorColor, context)) return null
        if (!colorValidator.validate(poseEstimationConfig.uiColors.ovalViewStartColor, context)) return null
        if (!colorValidator.validate(poseEstimationConfig.uiColors.ovalViewSuccessColor, context)) return null
        if (!colorValidator.validate(poseEstimationConfig.uiColors.appFontColor, context)) return null

        val fragment = SelfiePoseEstimationFrag()
        val bundle = Bundle()
        // The config travels in the fragment's arguments bundle, but the observer is set directly
        // on the fragment object, not through the bundle.
        bundle.putParcelable("config_pose_estimation", poseEstimationConfig)
        fragment.arguments = bundle
        fragment.observer = observer
        return fragment
    }

    @Mandatory(why = "Has no default value")
    fun observe(poseEstimationObserver: PoseEstimationObserver?): SelfiePoseEstimation {
        // A null observer throws immediately instead of leaving the lateinit field unset.
        if (poseEstimationObserver == null) throw Exception("NullPointerException: Observer cannot be null")
        observer = poseEstimationObserver
        return this
    }

    @NonMandatory(why = "Has default value as 3000 milliseconds")
    fun ovalViewAnimationDurationMilSec(milSec: Int): SelfiePoseEstimation {
        // Stored as given, with no range check.
        poseEstimationConfig.ovalViewAnimationDurationMilSec = milSec
        return this
    }

    @NonMandatory(why = "Has default value as 2")
    fun requestedPoseNumber(numberOfPose: Int = 2): SelfiePoseEstimation {
        // Values below 1 throw; for example, 0 throws, while 3 is stored as `selfieType`
        // unchanged.
        if (numberOfPose < 1) throw Exception("IllegalPoseNumberException: Pose number cannot be smaller than 1")
        poseEstimationConfig.selfieType = numberOfPose
        return this
    }

    fun upload(context: Activity, docType: String, callback: IUploadCallBack): SelfiePoseEstimation {

        // Creates a new use case and its repositories on each call, so no upload state is shared
        // between calls.
        val upeuc = UploadPoseEstimationUseCase(UploadVideoRecordUseCase(
            UploadVideoRecordImp(),
            UploadIDVideoImp()))


        upeuc.iUploadCallBack = callback
        // Reads `recordVideo` from the current config, so `videoRecord` must be set before
        // `upload` for it to take effect.
        upeuc.UploadSelfie(context,docType,poseEstimationConfig.recordVideo)
        return this
    }

    @NonMandatory(why = "Has mandatory values")
    fun userInterfaceColors(
        @ColorInt ovalViewStartColor: Int?, @ColorInt ovalViewSuccessColor: Int?, @ColorInt ovalViewErrorColor: Int?,
        @ColorInt alertTitleFontColor: Int?, @ColorInt alertDescriptionFontColor: Int?, @ColorInt alertTryAgainFontColor: Int?, @ColorInt alertBackgroundFontColor: Int?,
        @ColorInt appFontColor: Int?
    ): SelfiePoseEstimation {
        // All-or-nothing: if even one of the eight colours is null, every existing colour is kept
        // and nothing is changed.
        if (ovalViewErrorColor == null || ovalViewStartColor == null || ovalViewSuccessColor == null || appFontColor == null ||
            alertTitleFontColor == null || alertDescriptionFontColor == null || alertTryAgainFontColor == null || alertBackgroundFontColor == null
        ) return this

        val localUIColors = poseEstimationConfig.uiColors
        localUIColors.appFontColor = appFontColor
        localUIColors.ovalViewErrorColor = ovalViewErrorColor
        localUIColors.ovalViewStartColor = ovalViewStartColor
        localUIColors.ovalViewSuccessColor = ovalViewSuccessColor
        localUIColors.alertFontDescriptionColor = alertDescriptionFontColor
        localUIColors.alertBackgroundColor = alertBackgroundFontColor
        localUIColors.alertFontTitleColor = alertTitleFontColor
        localUIColors.alertFontTryAgainColor = alertTryAgainFontColor
        return this
    }

    @NonMandatory(why = "Has default values")
    fun userInterfaceDrawables(
        @DrawableRes mainGuideLeft: Int? = null,
        @DrawableRes mainGuideRight: Int? = null,
        @DrawableRes mainGuideUp: Int? = null,
        @DrawableRes mainGuideDown: Int? = null,
        @DrawableRes mainGuideStraight: Int? = null,
        @DrawableRes secondaryGuideLeft: Int? = null,
        @DrawableRes secondaryGuideRight: Int? = null,
        @DrawableRes secondaryGuideUp: Int? = null,
        @DrawableRes secondaryGuideDown: Int? = null
    ): SelfiePoseEstimation {

        // Only non-null arguments overwrite the config, so omitted drawables keep their defaults
        // or earlier values.
        val localDrawable = poseEstimationConfig.uiDrawables
        if (mainGuideLeft != null) localDrawable.mainGuideLeft = mainGuideLeft
        if (mainGuideRight != null) localDrawable.mainGuideRight = mainGuideRight
        if (mainGuideUp != null) localDrawable.mainGuideUp = mainGuideUp
        if (mainGuideDown != null) localDrawable.mainGuideDown = mainGuideDown
        if (mainGuideStraight != null) localDrawable.mainGuideStraight = mainGuideStraight
        if (secondaryGuideLeft != null) localDrawable.secondaryGuideLeft = secondaryGuideLeft
        if (secondaryGuideRight != null) localDrawable.secondaryGuideRight = secondaryGuideRight
        if (secondaryGuideUp != null) localDrawable.secondaryGuideUp = secondaryGuideUp
        if (secondaryGuideDown != null) localDrawable.secondaryGuideDown = secondaryGuideDown
        return this
    }

    @NonMandatory(why = "Has default values")
    fun userInterfaceTexts(
        faceNotInside: String? = null,
        faceNotStraight: String? = null,
        faceIsTooFar: String? = null,
        holdPhoneVertically: String? = null,
        alertTitle: String? = null,
        alertDescription: String? = null,
        alertTryAgain: String? = null,
        turnLeft: String? = null,
        turnRight: String? = null,
        turnUp: String? = null,
        turnDown: String? = null,
        faceStraight: String? = null
    ): SelfiePoseEstimation {

        // Each text is applied only when non-null, so the other texts are left as they were.
        val localTexts = poseEstimationConfig.uiTexts
        if (faceNotInside != null) localTexts.faceNotInside = faceNotInside
        if (faceNotStraight != null) localTexts.faceNotStraight = faceNotStraight
        // The parameter `faceIsTooFar` is written to the config field `faceTooFar`.
        if (faceIsTooFar != null) localTexts.faceTooFar = faceIsTooFar
        if (holdPhoneVertically != null) localTexts.holdPhoneVertically = holdPhoneVertically
        if (alertDescription != null) localTexts.alertDescription = alertDescription
        if (alertTitle != null) localTexts.alertTitle = alertTitle
        if (alertTryAgain != null) localTexts.alertTryAgain = alertTryAgain
        if (turnLeft != null) localTexts.turnLeft = turnLeft
        if (turnRight != null) localTexts.turnRight = turnRight
        if (turnUp != null) localTexts.turnUp = turnUp
        if (turnDown != null) localTexts.turnDown = turnDown
        if (faceStraight != null) localTexts.faceStraight = faceStraight
        return this
    }

    @NonMandatory(why = "It has default value as false, in that case video will not be recorded")
    fun videoRecord(videoRecord: Boolean?): SelfiePoseEstimation {
        // A null argument leaves the earlier recording choice unchanged.
        videoRecord?.let { poseEstimationConfig.recordVideo = it }
        return this
    }

    @NonMandatory(why = "Has default values as true")
    fun userInterfaceVisibilities(mainGuideVisibility: Boolean = true, secondaryGuideVisibility: Boolean = true): SelfiePoseEstimation {
        // Both flags are always written, so omitting an argument resets that guide to visible
        // (true) rather than keeping the earlier value.
        val localVisibility = poseEstimationConfig.uiVisibilities
        localVisibility.mainGuideVisibility = mainGuideVisibility
        localVisibility.secondaryGuideVisibility = secondaryGuideVisibility
        return this
    }
}
