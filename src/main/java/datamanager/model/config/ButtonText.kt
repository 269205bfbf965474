/*
 * Holds the label for each upload status, which Gson reads from upper-case JSON keys, and passes
 * the labels between Android components as a Parcelable. Fields are written and read in the same
 * fixed order. notUploaded is the only nullable field. The Parcel constructor reads it without a
 * null assertion, so a null label survives the round trip.
 */
package datamanager.model.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and keys absent
 * from the JSON keep these labels.
 */
data class ButtonText(
    @SerializedName("APPROVED")
    val approved: String = "Approved",
    @SerializedName("AUTOMATICALLY_REJECTED")
    val automaticallyRejected: String = "Automatically rejected",
    @SerializedName("NOT_UPLOADED")
    val notUploaded: String? = "Not Uploaded",
    @SerializedName("PENDING_REVIEW")
    val pendingReview: String = "Pending Review",
    @SerializedName("PROCESSING")
    val processing: String = "Processing",
    @SerializedName("REJECTED")
    val rejected: String = "Rejected"
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ButtonText> {
        override fun createFromParcel(parcel: Parcel): ButtonText {
            return ButtonText(parcel)
        }

        override fun newArray(size: Int): Array<ButtonText?> {
            return arrayOfNulls(size)
        }
    }
}
