/*
 * Holds the settings of one network entry for an asset and flattens them into an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the twenty-one fields in one shared order
 * and type, because a Parcel stores no field names.
 */
package com.cloud.account.api.dto

import android.os.Parcel
import android.os.Parcelable

class CapitalDetailNetwork(
    var asset: String,
    var networkName: String,
    var network: String,
    var addressRegex: String,
    var isDefault: String,
    var depositEnable: Int,
    var depositDesc: String,
    var withdrawIsTag: Int,
    var label: String,
    var memoRegex: String,
    var resetAddressStatus: Int,
    var specialTips: String,
    var withdrawEnable: Int,
    var withdrawDesc: String,
    var withdrawFee: String,
    var withdrawIntegerMultiple: String,
    var withdrawMin: String,
    var withdrawMax: String,
    var type: Int,
    var status: Int,
    var isSelect: Boolean = false
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Any field added, removed or reordered here must change the same way in createFromParcel, or
     * every later value is read from the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(asset)
        dest.writeString(networkName)
        dest.writeString(network)
        dest.writeString(addressRegex)
        dest.writeString(isDefault)
        dest.writeInt(depositEnable)
        dest.writeString(depositDesc)
        dest.writeInt(withdrawIsTag)
        dest.writeString(label)
        dest.writeString(memoRegex)
        dest.writeInt(resetAddressStatus)
        dest.writeString(specialTips)
        dest.writeInt(withdrawEnable)
        dest.writeString(withdrawDesc)
        dest.writeString(withdrawFee)
        dest.writeString(withdrawIntegerMultiple)
        dest.writeString(withdrawMin)
        dest.writeString(withdrawMax)
        dest.writeInt(type)
        dest.writeInt(status)
        // A Parcel has no Boolean slot here, so isSelect goes in as the Int 1 or 0.
        dest.writeInt(if (isSelect) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CapitalDetailNetwork> {
        /**
         * Each !! throws a NullPointerException if a null string is read, which writeToParcel
         * never writes for these non-null fields. Any nonzero last Int gives isSelect true, so 1
         * gives true and 0 gives false.
         */
        override fun createFromParcel(parcel: Parcel) =
            CapitalDetailNetwork(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().compareTo(0) != 0
            )

        /**
         * Returns an array of nulls of the requested size, as the Creator contract expects.
         */
        override fun newArray(size: Int) = arrayOfNulls<CapitalDetailNetwork?>(size)
    }
}
