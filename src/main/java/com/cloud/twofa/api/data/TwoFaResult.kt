/*
 * Holds the selected AuthType with optional Google and SMS code strings, and moves them through an
 * Android Parcel.
 */
package com.cloud.twofa.api.data

import android.os.Parcel
import android.os.Parcelable

import com.binance.cloud.twofa.api.type.AuthType

data class TwoFaResult(
    var authType: AuthType,
    var googleCode: String? = null,
    var smsCode: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // authType is non-null, so its enum name is written without a flag, and createFromParcel
        // reads the three values back in this order, rebuilding the enum with valueOf.
        parcel.writeString(this.authType.name)
        parcel.writeString(this.googleCode)
        parcel.writeString(this.smsCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TwoFaResult> {
        override fun createFromParcel(parcel: Parcel): TwoFaResult {
            return TwoFaResult(
                authType = AuthType.valueOf(parcel.readString()!!),
                googleCode = parcel.readString(),
                smsCode = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TwoFaResult?> = arrayOfNulls(size)
    }
}
