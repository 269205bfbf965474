/*
 * Holds two guide-visibility flags, both on by default, which Gson can fill from JSON and Android
 * can pass as a Parcelable by writing each flag as an int.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UIVisibility(
    @SerializedName("mainGuideVisibility")
    var mainGuideVisibility: Boolean = true,

    @SerializedName("secondaryGuideVisibility")
    var secondaryGuideVisibility: Boolean = true
) : Parcelable {
    /**
     * Any nonzero int reads as true, matching the 1 or 0 that writeToParcel writes in the same
     * order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * For (true, false) the result is 31 * 1 + 0 = 31, and for (false, true) it is 1.
     */
    override fun hashCode(): Int {
        var result = if (mainGuideVisibility) 1 else 0
        result = 31 * result + if (secondaryGuideVisibility) 1 else 0
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (mainGuideVisibility) 1 else 0)
        parcel.writeInt(if (secondaryGuideVisibility) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UIVisibility> {
        override fun createFromParcel(parcel: Parcel): UIVisibility {
            return UIVisibility(parcel)
        }

        override fun newArray(size: Int): Array<UIVisibility?> {
            return arrayOfNulls(size)
        }
    }
}
