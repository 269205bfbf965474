/*
 * Packs a subscribe result (product, asset, amount, flexible and auto-subscribe flags, duration,
 * redeem period, end-date offset, position id) into a Parcelable for passing between Android
 * components. The nine fields are written in constructor order and CREATOR reads them back in that
 * same order, so the two lists must stay aligned.
 */
package com.cloud.staking.main.model.data

import android.os.Parcel
import android.os.Parcelable

data class SubscribeResultParams(
    val productName: String,
    val asset: String,
    val amount: String,
    val isFlexible: Boolean,
    var autoSubscribe: Boolean = false,
    var duration: String,
    var redeemPeriod: String? = null,
    var endDateOffset: Int = 10,
    var positionId: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeString(asset)
        parcel.writeString(amount)
        parcel.writeInt(if (isFlexible) 1 else 0)
        parcel.writeInt(if (autoSubscribe) 1 else 0)
        parcel.writeString(duration)
        // redeemPeriod is the only field that may be null, and createFromParcel reads it without
        // !!.
        parcel.writeString(redeemPeriod)
        parcel.writeInt(endDateOffset)
        parcel.writeString(positionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscribeResultParams> {
        override fun createFromParcel(parcel: Parcel): SubscribeResultParams {
            return SubscribeResultParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubscribeResultParams?> {
            return arrayOfNulls(size)
        }
    }
}
