/*
 * Holds one symbol's net capital inflow over a start-to-end window, filled by Gson from the
 * serialized names and passed between Android components as a Parcelable. Every field stays a
 * nullable string as received.
 */
package com.cloud.klineinternal.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 净流入资金
 */
data class NetCapitalIn(
    @Expose
    @SerializedName("symbol")
    var symbol: String? = null,
    @Expose
    @SerializedName("netCapitalInflowVolume")
    var netCapitalInflowVolume: String? = null,
    @Expose
    @SerializedName("startTime")
    var startTime: String? = null,
    @Expose
    @SerializedName("endTime")
    var endTime: String? = null
) :
    Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four strings in declaration order. createFromParcel reads them back by position
     * in that same order, so reordering either side silently swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
        parcel.writeString(netCapitalInflowVolume)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<NetCapitalIn> {
        override fun createFromParcel(parcel: Parcel): NetCapitalIn {

            return NetCapitalIn(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<NetCapitalIn?> {
            return arrayOfNulls(size)
        }

    }

}
