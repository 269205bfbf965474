package ai.amani.sdk.modules.selfie.pose_estimation.model

import ai.amani.R
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Data class to set all drawables that used in Face Verification UI
 *
 * @constructor Create empty UIDrawables
 */
@Keep
@Parcelize
data class UIDrawables(
    // Face movements guide drawables (main)
    @SerializedName("mainGuideLeft")
    var mainGuideLeft: Int = R.drawable.ic_face_turn_left,

    @SerializedName("mainGuideRight")
    var mainGuideRight: Int = R.drawable.ic_face_turn_right,

    @SerializedName("mainGuideUp")
    var mainGuideUp: Int = R.drawable.ic_face_turn_up,

    @SerializedName("mainGuideDown")
    var mainGuideDown: Int = R.drawable.ic_face_turn_down,

    @SerializedName("mainGuideStraight")
    var mainGuideStraight: Int = R.drawable.ic_face_straight,

    // Face movements guide drawables (secondary)
    @SerializedName("secondaryGuideLeft")
    var secondaryGuideLeft: Int = R.drawable.arrow_left,

    @SerializedName("secondaryGuideRight")
    var secondaryGuideRight: Int = R.drawable.arrow_right,

    @SerializedName("secondaryGuideUp")
    var secondaryGuideUp: Int = R.drawable.arrow_up,

    @SerializedName("secondaryGuideDown")
    var secondaryGuideDown: Int = R.drawable.arrow_down,
) : Parcelable
