/*
 * Packs the registration details and an integer array so they can be passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order: seven strings, then the array length, then each element.
 */
package com.cloud.login.api.data

import android.os.Parcel
import android.os.Parcelable

data class RegisterVerifyParams(
        var email: String,
        var phone: String,
        var password: String,
        var kycKey: String,
        var authToken: String,
        var areaCode: String? = null,
        var documentNo: String,
        var array: Array<Int> = arrayOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterVerifyParams> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(password)
        parcel.writeString(kycKey)
        parcel.writeString(authToken)
        // areaCode may be null, and createFromParcel reads it back without a non-null assertion.
        parcel.writeString(areaCode)
        parcel.writeString(documentNo)
        val length = array.size
        // The length goes first so the reader knows how many ints follow, e.g. [3, 7] is written
        // as 2, 3, 7.
        parcel.writeInt(length)
        for (i in 0 until length) {
            parcel.writeInt(array[i])
        }
    }

    class Creator : Parcelable.Creator<RegisterVerifyParams> {
        override fun createFromParcel(parcel: Parcel): RegisterVerifyParams {
            // Each !! throws if a non-nullable field comes back as null.
            val email = parcel.readString()!!
            val phone = parcel.readString()!!
            val password = parcel.readString()!!
            val kycKey = parcel.readString()!!
            val authToken = parcel.readString()!!
            val areaCode = parcel.readString()
            val documentNo = parcel.readString()!!
            val length = parcel.readInt()
            // Reads exactly length ints in order, consuming the values written after the count.
            val array = Array(length) { parcel.readInt() }
            return RegisterVerifyParams(email, phone, password, kycKey, authToken, areaCode, documentNo, array)
        }

        override fun newArray(size: Int): Array<RegisterVerifyParams?> {
            return arrayOfNulls(size)
        }
    }
}
