/*
 * Packs a redeem result (flexible flag, asset, amount, fast-redeem option, period, end-date
 * offset) into a Parcelable so it can pass between Android components. writeToParcel and
 * createFromParcel handle the six fields in the same order, so changing the order on either side
 * shifts every later value.
 */
package com.cloud.staking.main.model.data

import android.os.Parcel
import android.os.Parcelable

data class RedeemResultParams(
    val isFlexible: Boolean,
    val asset: String,
    val amount: String,
    var canFastRedeem: Boolean = false,
    var redeemPeriod: String? = null,
    var endDateOffset: Int = 10
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isFlexible) 1 else 0)
        parcel.writeString(asset)
        parcel.writeString(amount)
        parcel.writeInt(if (canFastRedeem) 1 else 0)
        parcel.writeString(redeemPeriod)
        parcel.writeInt(endDateOffset)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<RedeemResultParams> {
        override fun createFromParcel(parcel: Parcel): RedeemResultParams {
            return RedeemResultParams(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RedeemResultParams?> {
            return arrayOfNulls(size)
        }
    }


}
