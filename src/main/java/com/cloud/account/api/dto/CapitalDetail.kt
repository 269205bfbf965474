/*
 * Holds one asset's deposit and withdrawal settings plus its networks, and parcels them field by
 * field. writeToParcel and createFromParcel must use the same order: nine scalar fields, then a
 * count-prefixed list of networks, each written by its own writeToParcel, then isTop as an int. A
 * new field has to be inserted at the same position on both sides.
 */
package com.cloud.account.api.dto

import android.os.Parcel
import android.os.Parcelable

class CapitalDetail(
        var type: Int,
        var logoUrl: String,
        var asset: String,
        var assetName: String,
        var legalMoney: Int,
        var depositEnable: Int,
        var withdrawEnable: Int,
        var confirmTimes: Int,
        var lockConfirmTimes: Int,
        var networks: ArrayList<CapitalDetailNetwork>,
        var isTop: Boolean = false) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CapitalDetail> = object : Parcelable.Creator<CapitalDetail> {
            // Reads values in exactly the order writeToParcel wrote them; one slip shifts every
            // later field.
            override fun createFromParcel(parcel: Parcel): CapitalDetail {
                val type = parcel.readInt()
                // The non-null assertion throws if the parcel holds a null string here;
                // writeToParcel writes these fields from non-null properties.
                val logoUrl = parcel.readString()!!
                val asset = parcel.readString()!!
                val assetName = parcel.readString()!!
                val legalMoney = parcel.readInt()
                val depositEnable = parcel.readInt()
                val withdrawEnable = parcel.readInt()
                val confirmTimes = parcel.readInt()
                val lockConfirmTimes = parcel.readInt()
                // Matches the size written before the networks; with 0 the loop never runs and
                // networks is empty.
                val count = parcel.readInt()
                val networks = mutableListOf<CapitalDetailNetwork>().apply {
                    repeat(count) {
                        add(CapitalDetailNetwork.CREATOR.createFromParcel(parcel))
                    }
                }
                // Any nonzero int reads as true; writeToParcel writes 1 for true and 0 for false,
                // so true round-trips through 1.
                val isTop = parcel.readInt() != 0
                return CapitalDetail(
                        type = type,
                        logoUrl = logoUrl,
                        asset = asset,
                        assetName = assetName,
                        legalMoney = legalMoney,
                        depositEnable = depositEnable,
                        withdrawEnable = withdrawEnable,
                        confirmTimes = confirmTimes,
                        lockConfirmTimes = lockConfirmTimes,
                        networks = ArrayList(networks),
                        isTop = isTop)
            }

            override fun newArray(size: Int): Array<CapitalDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No file descriptors are in the parcel, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(logoUrl)
        parcel.writeString(asset)
        parcel.writeString(assetName)
        parcel.writeInt(legalMoney)
        parcel.writeInt(depositEnable)
        parcel.writeInt(withdrawEnable)
        parcel.writeInt(confirmTimes)
        parcel.writeInt(lockConfirmTimes)
        // The size prefix tells createFromParcel how many nested networks to read; e.g. 2 networks
        // write 2, then both entries.
        parcel.writeInt(networks.size)
        networks.forEach { detail ->
            detail.writeToParcel(parcel, flags)
        }
        // Written last because createFromParcel reads it after the networks.
        parcel.writeInt(if (isTop) 1 else 0)
    }
}
