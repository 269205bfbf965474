package ai.amani.sdk.modules.selfie.pose_estimation.model

import ai.amani.R
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Data class to set all colors that used in Face Verification UI
 *
 * @constructor Create empty UIColors
 */
@Keep
@Parcelize
data class UIColors(
    @SerializedName("ovalViewStartColor")
    var ovalViewStartColor: Int = R.color.amani_blue,

    @SerializedName("ovalViewErrorColor")
    var ovalViewErrorColor: Int = R.color.error_red,

    @SerializedName("ovalViewSuccessColor")
    var ovalViewSuccessColor: Int = R.color.approve_green,

    @SerializedName("appFontColor")
    var appFontColor: Int = R.color.white,

    // Alert view element's colors
    @SerializedName("alertFontTitleColor")
    var alertFontTitleColor: Int = R.color.color_black,

    @SerializedName("alertFontDescriptionColor")
    var alertFontDescriptionColor: Int = R.color.color_black,

    @SerializedName("alertFontTryAgainColor")
    var alertFontTryAgainColor: Int = R.color.color_black,

    @SerializedName("alertBackgroundColor")
    var alertBackgroundColor: Int = R.color.white,

    ) : Parcelable
