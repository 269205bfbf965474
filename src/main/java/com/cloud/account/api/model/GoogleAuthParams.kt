/*
 * Parameters for a Google authenticator flow that travel across a Parcel. writeToParcel and
 * CREATOR.createFromParcel handle the five fields in the same fixed order, and every field has a
 * default.
 */
package com.cloud.account.api.model

import android.os.Parcel
import android.os.Parcelable

data class GoogleAuthParams(
    var isReset: Boolean = false,
    var verifyToken: String? = null,
    var email: String? = null,
    var smsAuth: Int = 0,
    var phone: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel has no boolean slot here, so isReset is stored as 1 or 0.
        parcel.writeInt(if (isReset) 1 else 0)
        parcel.writeString(verifyToken)
        parcel.writeString(email)
        parcel.writeInt(smsAuth)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoogleAuthParams> {
        override fun createFromParcel(parcel: Parcel): GoogleAuthParams {
            // Reads must follow the write order: isReset, verifyToken, email, smsAuth, phone. Any
            // nonzero int reads back as true.
            return GoogleAuthParams(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GoogleAuthParams?> {
            return arrayOfNulls(size)
        }
    }
}
