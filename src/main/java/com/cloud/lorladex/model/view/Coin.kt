/*
 * Holds a coin's logo URL, name, code, mutable selection flag and scale, and round-trips it
 * through an Android Parcel in one fixed field order.
 */
package com.cloud.lorladex.model.view

import android.os.Parcel
import android.os.Parcelable

data class Coin(
    val logoUrl: String,
    val name: String,
    val code: String,
    var isSelected: Boolean,
    var scale: Int = 16
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(this@Coin.logoUrl)
            writeString(this@Coin.name)
            writeString(this@Coin.code)
            // The boolean travels as an int, 1 when selected and 0 otherwise; reading treats any
            // nonzero value as true.
            writeInt(if (isSelected) 1 else 0)
            writeInt(scale)
        }
    }

    companion object CREATOR : Parcelable.Creator<Coin> {
        override fun createFromParcel(parcel: Parcel): Coin {
            // Reads fields in exactly the write order; a null string read fails the non-null
            // assertion.
            return Coin(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Coin?> {
            return arrayOfNulls(size)
        }
    }
}
