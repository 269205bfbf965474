/*
 * Holds the product, asset, icon, amount and redeem flag for a flexible redemption and lets them
 * travel through a Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads
 * them back in that same order, so both must change together.
 */
package com.cloud.staking.api.model.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 赎回参数
 */
data class FlexibleRedeemParams(
    val productId: String,
    val asset: String,
    val assetIcon: String,
    val amount: String,
    var canRedeem: Boolean = true
):Parcelable {

    override fun describeContents(): Int {
       return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(asset)
        parcel.writeString(assetIcon)
        parcel.writeString(amount)
        parcel.writeInt(if (canRedeem) 1 else 0)
    }
    companion object CREATOR :Parcelable.Creator<FlexibleRedeemParams>{
        override fun createFromParcel(parcel: Parcel): FlexibleRedeemParams {
            return  FlexibleRedeemParams(

                productId = parcel.readString()!!,
                asset = parcel.readString()!!,
                assetIcon = parcel.readString()!!,
                amount = parcel.readString()!!,
                canRedeem = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FlexibleRedeemParams?> = arrayOfNulls(size)

    }
}
