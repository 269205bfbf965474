/*
 * Pairs an id with an optional list of Version entries, which Gson maps from JSON, and parcels
 * them by hand. writeToParcel writes the id, then a presence flag, then the size and each Version
 * in turn. The Parcel constructor reads these back in the same order and builds each item through
 * the kotlinx.parcelize creator for Version.
 */
package datamanager.model.config

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DocumentList(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("versions")
    val versions: List<Version>? = null
) : Parcelable {
    // The versions list is preceded by a presence flag (0 = null, 1 = present) and its size
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Version>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // For example, two versions write 1, then 2, then both entries. A null list writes only 0,
        // and the constructor then reads no size.
        if (versions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(versions.size)
            for (version in versions) {
                // No per-item marker is written, so each element must be non-null and must write
                // exactly what its creator reads back.
                version.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentList> {
        override fun createFromParcel(parcel: Parcel): DocumentList {
            return DocumentList(parcel)
        }

        override fun newArray(size: Int): Array<DocumentList?> {
            return arrayOfNulls(size)
        }
    }
}
