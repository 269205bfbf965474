/*
 * Holds one convert order that Gson fills from the JSON keys named in @SerializedName, and makes
 * it a Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must process the fields in the same order. The nullable Long timestamps are written
 * with a flag int ahead of them, so that null can be told apart from a real value.
 */
package com.cloud.convert.common.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * If the constructor is called without them, the strings default to empty and the two timestamps
 * default to -1.
 */
data class ConvertOrder(
    @SerializedName("status")
    var status: String? = "",

    @SerializedName("pair")
    var pair: String? = "",

    @SerializedName("from")
    var from: String? = "",

    @SerializedName("to")
    var to: String? = "",

    @SerializedName("price")
    var price: String? = "",

    @SerializedName("inversePrice")
    var inversePrice: String? = "",

    @SerializedName("date")
    var date: Long? = -1,

    @SerializedName("updateTime")
    var updateTime: Long? = -1,

    @SerializedName("commissionAsset")
    var commissionAsset: String = "",

    @SerializedName("taxCommissionPct")
    var taxCommissionPct: String = "",

    @SerializedName("cfxFeeRate")
    var cfxFeeRate: String = "",

    @SerializedName("totalCommissionAmount")
    var totalCommissionAmount: String = "",

    ) : Parcelable {
    /**
     * Mirrors writeToParcel step by step. Each Long is preceded by a flag: 0 means null, and no
     * long is read. The last four strings are asserted non-null and throw if missing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(pair)
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeString(price)
        parcel.writeString(inversePrice)
        // For example, a null date writes only 0, while date = 5 writes 1 and then 5. The
        // constructor reads flag 1 and then the long.
        if (date == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(date!!)
        }
        if (updateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateTime!!)
        }
        // These four properties are non-nullable, so the constructor's !! reads hold for data
        // written here.
        parcel.writeString(commissionAsset)
        parcel.writeString(taxCommissionPct)
        parcel.writeString(cfxFeeRate)
        parcel.writeString(totalCommissionAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that unparcelling code can find it; newArray returns null slots for the
     * caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<ConvertOrder> {
        override fun createFromParcel(parcel: Parcel): ConvertOrder {
            return ConvertOrder(parcel)
        }

        override fun newArray(size: Int): Array<ConvertOrder?> {
            return arrayOfNulls(size)
        }
    }

}
