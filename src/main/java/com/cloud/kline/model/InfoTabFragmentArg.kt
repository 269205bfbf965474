/*
 * Parcelable holder for a trading symbol and its base and quote assets, passed to the info tab
 * fragment. writeToParcel and createFromParcel must keep the same field order.
 */
package com.cloud.kline.model

import android.os.Parcel
import android.os.Parcelable

class InfoTabFragmentArg(val symbol: String, val baseAsset: String, val quoteAsset: String) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
        parcel.writeString(baseAsset)
        parcel.writeString(quoteAsset)
    }

    companion object CREATOR : Parcelable.Creator<InfoTabFragmentArg> {
        override fun createFromParcel(parcel: Parcel): InfoTabFragmentArg {
            // Reads the values back in the order they were written at 119–121. The !! holds
            // because all three fields are non-null Strings when they are written.
            return InfoTabFragmentArg(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InfoTabFragmentArg?> {
            return arrayOfNulls(size)
        }
    }
}
