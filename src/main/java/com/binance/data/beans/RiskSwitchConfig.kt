/*
 * Holds four non-null boolean switches that Gson maps from JSON, and makes them Parcelable.
 * writeToParcel emits one int per switch, and Creator reads them back by position. Both sides must
 * therefore keep the constructor's field order.
 */
package com.binance.data.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RiskSwitchConfig(
        @Expose
        @SerializedName("cybersourceEnabled")
        val cybersourceEnabled: Boolean = false,

        @Expose
        @SerializedName("siftEnabled")
        val siftEnabled: Boolean = false,

        @Expose
        @SerializedName("userRestrictedEnabled")
        val userRestrictedEnabled: Boolean = false,

        @Expose
        @SerializedName("riskifiedEnabled")
        val riskifiedEnabled: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    /**
     * No null markers are needed because no field is nullable; for example, only siftEnabled true
     * writes 0, 1, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (cybersourceEnabled) 1 else 0))
        dest.writeInt((if (siftEnabled) 1 else 0))
        dest.writeInt((if (userRestrictedEnabled) 1 else 0))
        dest.writeInt((if (riskifiedEnabled) 1 else 0))
    }

    class Creator : Parcelable.Creator<RiskSwitchConfig> {
        /**
         * Each readInt consumes the next int, filling cybersourceEnabled, siftEnabled,
         * userRestrictedEnabled and riskifiedEnabled in turn. Any nonzero value reads as true.
         */
        override fun createFromParcel(source: Parcel) = RiskSwitchConfig(
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<RiskSwitchConfig?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskSwitchConfig> = Creator()
    }
}
