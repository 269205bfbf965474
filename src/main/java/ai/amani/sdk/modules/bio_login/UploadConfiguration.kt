/*
 * Holds the settings sent with a biometric login upload; Gson maps each field to the JSON name in
 * its annotation, and Parcelable lets the object travel between Android components.
 */
package ai.amani.sdk.modules.bio_login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UploadConfiguration(
    @SerializedName("comparisonAdapter")
    val comparisonAdapter: Int = 2,
    @SerializedName("source")
    val source: Int = 3,
    @SerializedName("attemptId")
    val attemptId: String? = null,
    @SerializedName("type")
    val type: Int = 0,
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them (int, int, nullable string,
     * int); changing the order on either side mixes up the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(comparisonAdapter)
        parcel.writeInt(source)
        parcel.writeString(attemptId)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadConfiguration> {
        override fun createFromParcel(parcel: Parcel): UploadConfiguration {
            return UploadConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<UploadConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
