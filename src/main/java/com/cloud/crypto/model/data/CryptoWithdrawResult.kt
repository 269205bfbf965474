/*
 * Withdrawal result that can be passed through a Parcel; its fields are written and read in the
 * same order: amount, address, memo.
 */
package com.cloud.crypto.model.data

import android.os.Parcel
import android.os.Parcelable

data class CryptoWithdrawResult(
    val amount: String,
    val address: String,
    val memo: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amount)
        out.writeString(address)
        out.writeString(memo)
    }

    companion object CREATOR : Parcelable.Creator<CryptoWithdrawResult> {

        /**
         * Reading with !! throws if amount or address comes back null, while memo may be null.
         */
        override fun createFromParcel(parcel: Parcel) =
            CryptoWithdrawResult(parcel.readString()!!, parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<CryptoWithdrawResult?> = arrayOfNulls(size)
    }
}
