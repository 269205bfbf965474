/*
 * Carries one asset's id, type, code, name, logo link and optional precision, mapped from JSON by
 * Gson and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, including the flag-then-value
 * encoding of precision, or every later field would be read from the wrong slot.
 */
package com.cloud.lib.datacenter.asset.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AssetDto (
    @SerializedName("id")val id : Int,
    @SerializedName("type")val type : Int,
    @SerializedName("assetCode")val assetCode : String,
    @SerializedName("assetName")val assetName : String,
    @SerializedName("logoUrl")val logoUrl : String,
    @SerializedName("precision")var precision  : Int? = 8
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeInt(type)
            writeString(assetCode)
            writeString(assetName)
            writeString(logoUrl)
            // A 0 marks a null precision; otherwise a 1 is followed by the value
            val value = precision
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetDto> {
        override fun createFromParcel(parcel: Parcel): AssetDto {
            // Reads fields in exactly the order they were written; the three strings are asserted
            // non-null, so a parcel holding a null string throws here.
            return AssetDto(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AssetDto?> {
            return arrayOfNulls(size)
        }
    }
}
