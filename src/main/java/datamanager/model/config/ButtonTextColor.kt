/*
 * Holds a text color string per upload status for JSON mapping and parceling. writeToParcel
 * follows the declaration order, and the positional Parcel constructor relies on it. That order
 * differs from the one ButtonColor uses for the same statuses.
 */
package datamanager.model.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ButtonTextColor(
    @Expose @SerializedName("APPROVED")
    var approved: String = "#5BC792",
    @Expose @SerializedName("REJECTED")
    var rejected: String = "#0A0202",
    @Expose @SerializedName("PROCESSING")
    var processing: String = "#EA3365",
    @Expose @SerializedName("NOT_UPLOADED")
    var notUploaded: String = "#5BC792",
    @Expose @SerializedName("PENDING_REVIEW")
    var pendingReview: String = "#565656",
    @Expose @SerializedName("AUTOMATICALLY_REJECTED")
    var automaticallyRejected: String = "#0A0202"
) : Parcelable {
    /**
     * There are six forced non-null reads, so a null string in the parcel throws
     * NullPointerException.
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
        parcel.writeString(rejected)
        parcel.writeString(processing)
        parcel.writeString(notUploaded)
        parcel.writeString(pendingReview)
        parcel.writeString(automaticallyRejected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ButtonTextColor> {
        override fun createFromParcel(parcel: Parcel): ButtonTextColor {
            return ButtonTextColor(parcel)
        }

        /**
         * Gives the framework an array of nulls to fill with created instances.
         */
        override fun newArray(size: Int): Array<ButtonTextColor?> {
            return arrayOfNulls(size)
        }
    }
}
