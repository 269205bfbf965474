/*
 * Describes one margin trading symbol: its base, quote, id and symbol strings, two
 * MarginAccountDesc blocks (one for full margin, one for isolated margin) and an optional
 * marginlabel. Gson fills every field except marginlabel, which has no @Expose and so is skipped
 * when Gson is set to require @Expose. Parceling writes the four strings, then both descriptors
 * inline through their own writeToParcel, then the label. The Parcel constructor reads them back
 * in that same order.
 */
package com.cloud.klineinternal.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MarginSymbol(
    @Expose
    @SerializedName(value = "base")
    var base: String = "",
    @Expose
    @SerializedName(value = "id")
    var id: String = "",
    @Expose
    @SerializedName(value = "quote")
    var quote: String = "",
    @Expose
    @SerializedName(value = "symbol")
    var symbol: String = "",
    @Expose
    @SerializedName(value = "fullMargin")
    var fullMargin: MarginAccountDesc = MarginAccountDesc(),
    @Expose
    @SerializedName(value = "isolatedMargin")
    var isolatedMargin: MarginAccountDesc = MarginAccountDesc(),
    var marginlabel: String? = null
) : Parcelable {
    /**
     * The two descriptors are read without a null marker, which matches writeToParcel: both fields
     * are non-null, so both are always written.
     */
    constructor(parcel: Parcel) : this(
        base = parcel.readString() as String,
        id = parcel.readString() as String,
        quote = parcel.readString() as String,
        symbol = parcel.readString() as String,
        fullMargin = MarginAccountDesc.createFromParcel(parcel),
        isolatedMargin = MarginAccountDesc.createFromParcel(parcel),
        marginlabel = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(base)
        parcel.writeString(id)
        parcel.writeString(quote)
        parcel.writeString(symbol)
        fullMargin.writeToParcel(parcel, flags)
        isolatedMargin.writeToParcel(parcel, flags)
        // marginlabel may be null, and readString returns it as null on the reading side.
        parcel.writeString(marginlabel)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MarginSymbol> {
        override fun createFromParcel(parcel: Parcel): MarginSymbol {
            return MarginSymbol(parcel)
        }

        override fun newArray(size: Int): Array<MarginSymbol?> {
            return arrayOfNulls(size)
        }
    }
}
