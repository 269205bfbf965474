/*
 * Holds one margin account's trading flags, margin ratio string, optional delist time and optional
 * asset status, filled by Gson from the @SerializedName keys and passed between Android components
 * as a Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them. Each nullable field is preceded by an int marker: 0 for null, 1 for present.
 */
package com.cloud.klineinternal.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MarginAccountDesc(
    @Expose
    @SerializedName(value = "isAllowCreated")
    var isAllowCreated: Boolean = false,
    @Expose
    @SerializedName(value = "isBuyAllowed")
    var isBuyAllowed: Boolean = false,
    @Expose
    @SerializedName(value = "isMarginTrade")
    var isMarginTrade: Boolean = false,
    @Expose
    @SerializedName(value = "isSellAllowed")
    var isSellAllowed: Boolean = false,
    @Expose
    @SerializedName(value = "marginRatio")
    var marginRatio: String = "0",
    @Expose
    @SerializedName(value = "delistTime")
    var delistTime: Long? = null,
    @Expose
    @SerializedName(value = "status")
    var status: MarginAssetStatus? = null
) : Parcelable {
    /**
     * Any change to the order or encoding here must match writeToParcel, or every later field is
     * read from the wrong position; the cast fails if marginRatio reads back as null.
     */
    constructor(parcel: Parcel) : this(
        isAllowCreated = parcel.readInt() != 0,
        isBuyAllowed = parcel.readInt() != 0,
        isMarginTrade = parcel.readInt() != 0,
        isSellAllowed = parcel.readInt() != 0,
        marginRatio = parcel.readString() as String,
        delistTime = if (parcel.readInt() == 0) null else parcel.readLong(),
        status = if (parcel.readInt() != 0) MarginAssetStatus.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAllowCreated) 1 else 0)
        parcel.writeInt(if (isBuyAllowed) 1 else 0)
        parcel.writeInt(if (isMarginTrade) 1 else 0)
        parcel.writeInt(if (isSellAllowed) 1 else 0)
        parcel.writeString(marginRatio)
        // A delistTime of 1000 writes int 1, then long 1000; null writes only int 0, so the reader
        // skips the long.
        if (delistTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(delistTime!!)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The status is written inline after its marker, so the reader hands the same parcel
            // to MarginAssetStatus.CREATOR.
            status!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MarginAccountDesc> {
        override fun createFromParcel(parcel: Parcel): MarginAccountDesc {
            return MarginAccountDesc(parcel)
        }

        override fun newArray(size: Int): Array<MarginAccountDesc?> {
            return arrayOfNulls(size)
        }
    }
}
