package ai.amani.sdk.modules.selfie.auto_capture

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The look of the automatic selfie screen (colours are resource ids, texts and sizes as given); a
 * null value keeps the screen's own default. It travels to AutoSelfieCaptureFrag in its arguments.
 */
@Parcelize
data class ASCBuilder(
    var messageTextColor: Int? = null,
    var messageTextSize: Int? = null,
    var counterTextColor: Int? = null,
    var counterTextVisibility: Boolean? = null,
    var counterTextSize: Int? = null,
    var timeOutManualButton: Int? = null,
    var closeEnoughMessageText: String? = null,
    var faceNotFoundMessageText: String? = null,
    var holdStableMessageText: String? = null,
    var failureMessageText: String? = null,
    var ovalColor: Int? = null,
    var successColor: Int? = null,
    var colorManualButton: Int? = null
) : Parcelable
