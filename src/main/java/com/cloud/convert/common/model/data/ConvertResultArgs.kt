/*
 * Carries the details of a finished convert order between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and CREATOR hands the Parcel to the
 * secondary constructor, which reads them back in that same order.
 */
package com.cloud.convert.common.model.data

import android.os.Parcel
import android.os.Parcelable

data class ConvertResultArgs(
    val orderId: String,
    val orderStatus: String,
    var fromAssetLogo: String = "",
    var toAssetLogo: String = "",
    val fromAsset: String,
    val fromAmount: String,
    val toAsset: String,
    val toAmount: String,
    val price: String,
    val inversePrice: String,
    var fee: String? = "",
    var taxRate: String? = "",
    var cfxFeeRate: String? = "",
    val fromPage: Int,
) : Parcelable {
    /**
     * Reads positionally, so the order must match writeToParcel exactly. The first ten strings are
     * asserted non-null and throw if absent, while fee, taxRate and cfxFeeRate may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * Any field added or moved must be changed here and in the Parcel constructor together; a null
     * dest throws.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeString(orderId)
        dest.writeString(orderStatus)
        dest.writeString(fromAssetLogo)
        dest.writeString(toAssetLogo)
        dest.writeString(fromAsset)
        dest.writeString(fromAmount)
        dest.writeString(toAsset)
        dest.writeString(toAmount)
        dest.writeString(price)
        dest.writeString(inversePrice)
        dest.writeString(fee)
        dest.writeString(taxRate)
        dest.writeString(cfxFeeRate)
        dest.writeInt(fromPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the name the platform looks up when unparcelling; newArray returns null slots for
     * the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<ConvertResultArgs> {
        override fun createFromParcel(parcel: Parcel): ConvertResultArgs {
            return ConvertResultArgs(parcel)
        }

        override fun newArray(size: Int): Array<ConvertResultArgs?> {
            return arrayOfNulls(size)
        }
    }

}
