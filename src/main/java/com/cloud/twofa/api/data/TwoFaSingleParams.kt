/*
 * Holds an auth type, an optional SMS type, six optional strings and a quick-login flag, and
 * writes them to and reads them from an Android Parcel. Both directions must list the fields in
 * the same order. Null handling differs by kind: the enum uses a presence int, the strings rely on
 * writeString accepting null, and the boolean is stored as an int.
 */
package com.cloud.twofa.api.data

import android.os.Parcel
import android.os.Parcelable

import com.binance.cloud.twofa.api.type.AuthType
import sms.SmsType

class TwoFaSingleParams(
    val authType: AuthType,
    var smsType: SmsType? = null,
    var areaCode: String? = null,
    var phone: String? = null,
    var verifyToken: String? = null,
    var validate: String? = null,
    var challenge: String? = null,
    var seccode: String? = null,
    var isQuickLogin: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.authType.name)
        // A flag of 0 means smsType is null and no name follows; 1 means the enum name comes next
        // for SmsType.valueOf.
        if (this.smsType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.smsType!!.name)
        }
        parcel.writeString(this.areaCode)
        parcel.writeString(this.phone)
        parcel.writeString(this.verifyToken)
        parcel.writeString(this.validate)
        parcel.writeString(this.challenge)
        parcel.writeString(this.seccode)
        // The boolean is stored as an int: true becomes 1 and false becomes 0, and on reading any
        // nonzero value counts as true.
        parcel.writeInt(if (isQuickLogin) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TwoFaSingleParams> {
        override fun createFromParcel(parcel: Parcel): TwoFaSingleParams {
            // The reads must run in the same order as the writes, ending with the quick-login int,
            // or later values land in the wrong fields; valueOf throws if a stored name matches no
            // enum constant.
            return TwoFaSingleParams(
                authType = AuthType.valueOf(parcel.readString()!!),
                smsType = if (parcel.readInt() == 0) null else SmsType.valueOf(parcel.readString()!!),
                areaCode = parcel.readString(),
                phone = parcel.readString(),
                verifyToken = parcel.readString(),
                validate = parcel.readString(),
                challenge = parcel.readString(),
                seccode = parcel.readString(),
                isQuickLogin = (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<TwoFaSingleParams?> = arrayOfNulls(size)
    }
}
