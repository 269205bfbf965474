/*
 * Carries an optional id string and an optional list of Version entries, and rebuilds them from a
 * Parcel. The secondary constructor reads in the order writeToParcel writes: the string, a 0 or 1
 * list marker, then a count followed by each Version.
 */
package datamanager.model.config

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ID(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("versions")
    val versions: List<Version>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<Version>().apply {
            // The count is read once, when the range is built. A marker of 1 with count 0 restores
            // an empty list rather than null.
            for (i in 0 until parcel.readInt())
                add(parcelableCreator<Version>().createFromParcel(parcel))
        })

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)

        if (versions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size must come before the entries, because the reader loops that many times.
            parcel.writeInt(versions.size)
            for (version in versions) {
                version.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ID> {
        override fun createFromParcel(parcel: Parcel): ID {
            return ID(parcel)
        }

        override fun newArray(size: Int): Array<ID?> {
            return arrayOfNulls(size)
        }
    }
}
