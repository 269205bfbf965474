/*
 * Holds one country entry with a code, two names and a mobile code, parcelled as four strings in
 * declaration order.
 */
package com.cloud.account.api.dto

import android.os.Parcel
import android.os.Parcelable

data class CountryTelephoneItem(
    val code: String,
    val nameCn: String,
    val nameEn: String,
    var mobileCode: String
) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(nameCn)
        dest.writeString(nameEn)
        dest.writeString(mobileCode)
    }

    companion object CREATOR : Parcelable.Creator<CountryTelephoneItem> {
        /**
         * Reads the four strings back in the order writeToParcel wrote them. The !! throws a
         * NullPointerException if a slot holds null.
         */
        override fun createFromParcel(parcel: Parcel) =
            CountryTelephoneItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<CountryTelephoneItem?>(size)
    }
}
