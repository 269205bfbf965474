/*
 * Holds the arguments for opening a convert screen and flattens them into a Parcel so they can be
 * passed between Android components. writeToParcel and createFromParcel handle the same six fields
 * in the same order. isFromOnboarding reports whether channel equals "onboarding".
 */
package com.cloud.convert.api.model

import android.os.Parcel
import android.os.Parcelable

data class ConvertArgs(
    var type: String = "fiat",
    var fiatTradeSide: Int = 0,
    var fiatInitAsset: String? = null,
    var cryptoInitSpendAsset: String? = null,
    var cryptoInitReceiveAsset: String? = null,
    var channel: String = "homepage_navigatorbar"
) : Parcelable {

    fun isFromOnboarding(): Boolean {
        return channel == "onboarding"
    }

    /**
     * This write order must match the read order in createFromParcel exactly, or every later field
     * is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(fiatTradeSide)
        parcel.writeString(fiatInitAsset)
        parcel.writeString(cryptoInitSpendAsset)
        parcel.writeString(cryptoInitReceiveAsset)
        parcel.writeString(channel)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ConvertArgs> {
        /**
         * The !! on type and channel is backed by writeToParcel, which only stores those two
         * non-nullable properties there.
         */
        override fun createFromParcel(parcel: Parcel): ConvertArgs {
            return ConvertArgs(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConvertArgs?> {
            return arrayOfNulls(size)
        }
    }
}
