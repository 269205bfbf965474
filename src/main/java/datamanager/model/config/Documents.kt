/*
 * Holds the optional "DL" and "ID" sections of a config and moves them through an Android Parcel.
 * Each section is preceded by a 0 or 1 marker. CREATOR reads the markers back in the order they
 * were written, so both sides must stay in step.
 */
package datamanager.model.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Documents(
    @SerializedName("DL")
    val mDL: DocumentList? = null,

    @SerializedName("ID")
    val mID: ID? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An absent section writes only a 0. DL must come before ID to match the read order.
        if (mDL == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mDL.writeToParcel(parcel, flags)
        }
        if (mID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mID.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Documents> {
        override fun createFromParcel(parcel: Parcel): Documents {
            // Arguments are evaluated left to right, so the DL marker and body are read before the
            // ID marker.
            return Documents(
                if (parcel.readInt() == 0) null else DocumentList.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ID.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Documents?> {
            return arrayOfNulls(size)
        }
    }
}
