/*
 * Carries the register verification inputs as a hand-written Parcelable so they can travel inside
 * an Intent or Bundle. writeToParcel and createFromParcel must use the same field order: five
 * required strings, then inviteCode and areaCode, then isCheck as an int.
 */
package com.binance.cloud.login.api.data

import android.os.Parcel
import android.os.Parcelable

data class RegisterVerifyParams(
    var email: String,
    var phone: String,
    var password: String,
    var kycKey: String,
    var authToken: String,
    var inviteCode: String? = null,
    var areaCode: String? = null,
    var isCheck: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(password)
        parcel.writeString(kycKey)
        parcel.writeString(authToken)
        parcel.writeString(inviteCode)
        parcel.writeString(areaCode)
        // The Boolean is written as an int: true gives 1 and false gives 0. On read, any non-zero
        // value counts as true.
        parcel.writeInt(if (isCheck) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterVerifyParams> {
        /**
         * The five !! reads throw NullPointerException if a required string comes back null. The
         * non-null property types keep null from being written.
         */
        override fun createFromParcel(parcel: Parcel): RegisterVerifyParams {
            return RegisterVerifyParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RegisterVerifyParams?> {
            return arrayOfNulls(size)
        }
    }
}
