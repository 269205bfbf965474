/*
 * Holds the selfie description text and carries it through a Parcel as a single string.
 */
package ai.amani.sdk.modules.selfie.manual_capture.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UITexts(
    @SerializedName("selfieDescriptionText")
    var selfieDescriptionText: String = "Please, be sure you are in the area while taking photo"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(selfieDescriptionText)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UITexts> {
        override fun createFromParcel(parcel: Parcel): UITexts {
            // The !! throws a NullPointerException if the string read here is null, for example
            // when the read position is out of step with what was written.
            return UITexts(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UITexts?> {
            return arrayOfNulls(size)
        }
    }
}
