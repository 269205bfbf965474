/*
 * Carries four colour Ints for the manual selfie screen, each defaulting to the white colour
 * resource ID, and flattens them into a Parcel as four consecutive Ints.
 */
package ai.amani.sdk.modules.selfie.manual_capture.model

import ai.amani.R
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UIColors(
    @SerializedName("appFontColor")
    var appFontColor: Int = R.color.white,
    @SerializedName("appBackgroundColor")
    var appBackgroundColor: Int = R.color.white,
    @SerializedName("manualCaptureButtonColor")
    var manualCaptureButtonColor: Int = R.color.white,
    @SerializedName("ovalViewColor")
    var ovalViewColor: Int = R.color.white
) : Parcelable {

    /**
     * A Parcel stores no field names, so this write order must match the constructor argument
     * order that createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(appFontColor)
            writeInt(appBackgroundColor)
            writeInt(manualCaptureButtonColor)
            writeInt(ovalViewColor)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UIColors> {
        /**
         * Reads the four Ints by position: font colour, background, capture button, then oval.
         */
        override fun createFromParcel(parcel: Parcel): UIColors {
            return UIColors(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UIColors?> {
            return arrayOfNulls(size)
        }
    }


}
