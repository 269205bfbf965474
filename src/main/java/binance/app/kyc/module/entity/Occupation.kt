/*
 * Pairs an occupation text with its id and implements both Parcelable and Serializable, so it can
 * go into a Parcel or a Bundle.
 */
package binance.app.kyc.module.entity

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class Occupation(val occupation: String, val id: Int) : Parcelable,Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(occupation)
        dest.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<Occupation> {
        override fun createFromParcel(parcel: Parcel): Occupation {
            // The fields are read in the same order writeToParcel writes them; a null string fails
            // at the !!.
            return Occupation(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Occupation?> = arrayOfNulls(size)
    }
}
