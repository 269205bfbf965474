/*
 * Carries one integer status across a Parcel, written and read as a single int.
 */
package com.cloud.account.api.dto

import android.os.Parcel
import android.os.Parcelable

data class WithdrawWhitelistStatusResponse(
    val status: Int
) : Parcelable {
    /**
     * Reads the single int that writeToParcel writes, so the two must stay in step if fields are
     * added.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawWhitelistStatusResponse> {
        override fun createFromParcel(parcel: Parcel): WithdrawWhitelistStatusResponse {
            return WithdrawWhitelistStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawWhitelistStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
