/*
 * Holds the settings and display texts for one configuration entry, filled from JSON by Gson
 * through the @SerializedName keys and handed between Android components as a Parcelable. On/off
 * flags, numeric thresholds, hex colour strings and many screen texts sit side by side in one flat
 * primary constructor, each with a default value. The class computes nothing: it only stores
 * values, and exposes the privately held "nfcOnly" flag through a single accessor.
 */
package datamanager.model.config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Version(
    @SerializedName("aspectRatio") var aspectRatio: Double = 0.63,
    @SerializedName("cameraFacing") var cameraFacing: String = "front",
    @SerializedName("manualCrop") var manualCrop: Boolean = false,
    @SerializedName("nfc") var nfc: Boolean = false,
    @SerializedName("photoLibrary") var photoLibrary: Boolean = false,
    @SerializedName("steps") var steps: List<Step> = listOf(),
    @SerializedName("title") var title: String = "title",
    @SerializedName("type") var type: String = "XXX",
    @SerializedName("nfcOnly") private var mNfcOnly: Boolean = false,
    @SerializedName("nfcTitle") var nfcTitle: String = "NFC",
    @SerializedName("nfcFailed") var nfcFailed: String = "NFC Failed",
    @SerializedName("nfcFailedDescription") var nfcFailedDescription: String = "NFC is failed",
    @SerializedName("nfcDescription1") var nfcDescription1 :String = "",
    @SerializedName("nfcDescription2") var nfcDescription2 : String = "",
    @SerializedName("nfcDescription3") var nfcDescription3 : String = "",
    @SerializedName("nfcDialogTitle") var nfcDialogTitle: String = "NFC Scanning",
    @SerializedName("nfcDialogDescription") var nfcDialogDescription: String = "While NFC is scanning please hold your ID Card stable",
    @SerializedName("blurredThreshold") var blurredThreshold: Int? = 0,
    @SerializedName("mrzReadErrorText") var mrzReadErrorText: String = "MRZ read error",
    @SerializedName("maxAttempt") var maxAttempt: Int = 3,
    @SerializedName("holdStable") var holdStableText: String = "Please hold stable",
    @SerializedName("nfcPleaseHold") var nfcPleaseHold: String = "NFC please hold stable",

    @SerializedName("nfcFailedScreen") private var nfcFailedScreen: Boolean = false,
    @SerializedName("nfcFailedScreenText1") var nfcFailedScreenText1 : String = "",
    @SerializedName("nfcFailedScreenText2") var nfcFailedScreenText2: String = "",
    @SerializedName("nfcFailedScreenText3") var nfcFailedScreenText3 : String = "",
    @SerializedName("cancelButtonText") var cancelButtonText: String = "",
    @SerializedName("continueButtonText") var continueButtonText: String = "",
    @SerializedName("enableNfcHeader") var enableNfcHeader : String? = null,
    @SerializedName("enableNfcDescription") var enableNfcDescription: String? = null,
    @SerializedName("nfcAnimationColor") var nfcAnimationColor: String = "#ffffff",


// Manual address info
@SerializedName("neigborhoodText") var neigborhoodText:String? = null,
@SerializedName("exteriorDoorText") var exteriorDoorText: String? = null,
@SerializedName("interiorDoorText") var interiorDoorText: String? = null,
@SerializedName("selectCountryText") var selectCountryText: String? = null,
@SerializedName("captureDocumentText") var captureDocumentText: String? = null,
@SerializedName("occupationText") var occupationText: String? = null,
@SerializedName("basicInfoText") var basicInfoText: String? = null,
@SerializedName("signatureMatchText") var signatureMatchText: String? = null,
@SerializedName("contractConfirmText") var contractConfirmText: String? = null,
@SerializedName("contractCheckBoxText") var contractCheckBoxText: String = "",
@SerializedName("clearText") var clearText: String? =null,


@SerializedName("selectCityText") var selectCityText: String? = null,
@SerializedName("selectProvinceText") var selectProvinceText: String? = null,
@SerializedName("mainRoadText") var mainRoadText: String? = null,
@SerializedName("COdesc1Text") var cOdesc1Text: String? = null,
@SerializedName("COdesc2Text") var cOdesc2Text: String? = null,
@SerializedName("COdesc3Text") var cOdesc3Text: String? = null,
@SerializedName("COheaderText") var cOheaderText: String? = null,
@SerializedName("COuploadText") var cOuploadText: String? = null,
@SerializedName("COdownloadText") var cOdownloadText: String? = null,

@SerializedName("disableDocUploadBtn") var disableDocUploadBtn: Boolean? = false,
@SerializedName("manualTextEntry") var manualTextEntry: Boolean = false,

    // Selfie Activity Component - Android Config
@SerializedName("selfieType") var selfieType: Int? = -1,
@SerializedName("informationScreenTitle") var informationScreenTitle: String? = null,
@SerializedName("turnLeftText") var turnLeftText: String = "",
@SerializedName("turnRightText") var turnRightText: String = "",
@SerializedName("turnUpText") var turnUpText: String = "",
@SerializedName("turnDownText") var turnDownText:String = "",
@SerializedName("selfieAnimationColor") var selfieAnimationColor: String = "#ffffff",
@SerializedName("informationScreenDesc1") var informationScreenDesc1: String? = null,
@SerializedName("informationScreenDesc2") var informationScreenDesc2: String? = null,
@SerializedName("selfieAlertTitle") var selfieAlertTitle: String = "",
@SerializedName("selfieAlertDescription") var selfieAlertDescription: String = "",
@SerializedName("selfieAlertTryAgain") var selfieAlertTryAgain: String = "",

@SerializedName(value = "ovalViewSuccess", alternate = ["ovalViewSuccess "])
var ovalViewSuccessColor : String = "#ffffff",
@SerializedName("ovalViewStartColor")
var ovalViewStartColor : String = "#ffffff",
@SerializedName("ovalViewErrorColor") var ovalViewErrorColor : String = "#ffffff",
@SerializedName("faceIsTooFarText") var faceIsTooFarText: String = "",
@SerializedName("keepStraightText") var keepStraightText: String = "",
@SerializedName("faceNotStraightText") var faceNotStraightText: String = "",
@SerializedName("faceNotInsideText") var faceNotInsideText: String = "",

@SerializedName("genericAutoCaptureAndroid")var genericAutoCaptureAndroid: Boolean = false,
@SerializedName("imageQualityThreshold") var imageQualityThreshold: Double = 0.2,
@SerializedName("imageRegistrationThreshold") var imageRegistrationThreshold: Double = 0.3,
@SerializedName("isHidden") var isHidden: Boolean = false,

@SerializedName("autoFocus") var autoFocus: Int = 5,
@SerializedName("recordVideo") var videoRecord: Boolean = false,
@SerializedName("hologramDetection") var hologramDetection: Boolean = false,

@Transient var documentId: String = "ID",
@Transient var stepId: Int = 0,

@SerializedName("birthDateHint")
val birthDateHint: String = "",

@SerializedName("birthDateTitle")
val birthDateTitle: String = "",

@SerializedName("emailHint")
val emailHint: String = "",

@SerializedName("emailTitle")
val emailTitle: String = "",

// Information Screen

@SerializedName("invalidEmailError")
val invalidEmailError: String = "",

@SerializedName("invalidPhoneNumberError")
val invalidPhoneNumberError: String = "",

@SerializedName("nameHint")
val nameHint: String = "",

@SerializedName("nameTitle")
val nameTitle: String = "",

// Phone Information View

@SerializedName("phoneHint")
val phoneHint: String = "",

@SerializedName("phoneTitle")
val phoneTitle: String = "",

@SerializedName("resendOTP")
val resendOTP: String = "",

@SerializedName("surnameHint")
val surnameHint: String = "",

@SerializedName("surnameTitle")
val surnameTitle: String = "",

@SerializedName("missingQuestionError")
val missingQuestionError: String = "",

@SerializedName("otpTitle")
val otpTitle: String = "",

// Document Information Screen

@SerializedName("documentNoTitle")
var documentNoTitle: String = "",

@SerializedName("nfcConfigureTitle")
var nfcConfigureTitle: String = "",

@SerializedName("documentDateOfBirth")
var documentDateOfBirth: String = "",

@SerializedName("documentDateOfExpiry")
var documentDateOfExpiry: String = "",

@SerializedName("nfcAndroid") var nfcAndroid: Boolean? = null

) : Parcelable {

    // Read-only access to the private "nfcOnly" value: callers can read it but cannot assign it
    // through the public API, unlike the var fields. The return type is Boolean? although the
    // stored field is a non-null Boolean with default false, so Kotlin callers must still handle
    // null, for example with == true or ?: false.
    fun getNfcOnly(): Boolean? = mNfcOnly
}
