/*
 * Data class carrying a symbol and its base and quote assets for the margin data screen. Equality
 * and copy are generated from the three fields. It uses the same hand-written Parcelable layout as
 * InfoTabFragmentArg.
 */
package com.cloud.kline.model

import android.os.Parcel
import android.os.Parcelable

data class MarginDataParentFragmentArg(
    val symbol: String,
    val baseAsset: String,
    val quoteAsset: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(symbol)
        dest.writeString(baseAsset)
        dest.writeString(quoteAsset)
    }

    companion object CREATOR : Parcelable.Creator<MarginDataParentFragmentArg> {
        override fun createFromParcel(parcel: Parcel): MarginDataParentFragmentArg {
            // The read order must mirror writeToParcel: symbol, then baseAsset, then quoteAsset.
            // The !! relies on those writes having stored non-null strings.
            return MarginDataParentFragmentArg(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MarginDataParentFragmentArg?> {
            return arrayOfNulls(size)
        }
    }
}
