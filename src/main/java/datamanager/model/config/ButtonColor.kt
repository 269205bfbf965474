/*
 * Holds one color string per upload status, which Gson maps from upper-case JSON keys, and carries
 * them between Android components as a Parcelable. writeToParcel writes the six strings in
 * declaration order. The Parcel constructor reads them back by position in that same order, so any
 * change to one must be made to the other.
 */
package datamanager.model.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ButtonColor(
    @SerializedName("APPROVED")
    val approved: String = "#5BC792",
    @SerializedName("AUTOMATICALLY_REJECTED")
    val automaticallyRejected: String = "#0A0202",
    @SerializedName("NOT_UPLOADED")
    val notUploaded: String = "#EA3365",
    @SerializedName("PENDING_REVIEW")
    val pendingReview: String = "#5BC792",
    @SerializedName("PROCESSING")
    val processing: String = "#565656",
    @SerializedName("REJECTED")
    val rejected: String = "#0A0202"
) : Parcelable {
    /**
     * Each read is forced non-null, so a null string in the parcel throws NullPointerException
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(approved)
        parcel.writeString(automaticallyRejected)
        parcel.writeString(notUploaded)
        parcel.writeString(pendingReview)
        parcel.writeString(processing)
        parcel.writeString(rejected)
    }

    /**
     * Returning zero declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ButtonColor> {
        override fun createFromParcel(parcel: Parcel): ButtonColor {
            return ButtonColor(parcel)
        }

        override fun newArray(size: Int): Array<ButtonColor?> {
            return arrayOfNulls(size)
        }
    }
}
