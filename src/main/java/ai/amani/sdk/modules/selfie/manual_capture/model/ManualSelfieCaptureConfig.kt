/*
 * Holds the colour and text settings for manual selfie capture, which Gson can read from JSON by
 * field name and which can be passed between Android components as a Parcel.
 */
package ai.amani.sdk.modules.selfie.manual_capture.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ManualSelfieCaptureConfig(
    @SerializedName("uiColors")
    var uiColors: UIColors = UIColors(),
    @SerializedName("uiTexts")
    var uiTexts: UITexts = UITexts()
) : Parcelable {

    /**
     * Colours go first and text second, and createFromParcel reads them back in that same order,
     * so both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        uiColors.writeToParcel(parcel, flags)
        uiTexts.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManualSelfieCaptureConfig> {
        override fun createFromParcel(parcel: Parcel): ManualSelfieCaptureConfig {
            return ManualSelfieCaptureConfig(
                UIColors.CREATOR.createFromParcel(parcel),
                UITexts.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ManualSelfieCaptureConfig?> {
            return arrayOfNulls(size)
        }
    }
}
