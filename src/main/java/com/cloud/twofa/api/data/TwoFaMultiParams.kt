/*
 * Holds an email type, an optional SMS type and five optional strings, and flattens them into an
 * Android Parcel and back. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order. The nullable enum gets an int presence flag, while the nullable strings
 * are written directly.
 */
package com.cloud.twofa.api.data

import android.os.Parcel
import android.os.Parcelable

import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType

data class TwoFaMultiParams(
    val emailType: EmailType,
    var smsType: SmsType? = null,
    var asset: String? = null,
    var amount: String? = null,
    var network: String? = null,
    var address: String? = null,
    var addressTag: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.emailType.name)
        // A leading int tells the reader whether a name follows: 0 means null with nothing more
        // written, and 1 means the enum name comes next.
        if (this.smsType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.smsType!!.name)
        }
        // writeString accepts null, so these strings need no flag, and readString yields null for
        // them again.
        parcel.writeString(this.asset)
        parcel.writeString(this.amount)
        parcel.writeString(this.network)
        parcel.writeString(this.address)
        parcel.writeString(this.addressTag)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TwoFaMultiParams> {
        override fun createFromParcel(parcel: Parcel): TwoFaMultiParams {
            // Named arguments are evaluated in source order, so these reads consume the parcel in
            // the order writeToParcel wrote it; reordering either side shifts every later field.
            return TwoFaMultiParams(
                emailType = EmailType.valueOf(parcel.readString()!!),
                smsType = if (parcel.readInt() == 0) null else SmsType.valueOf(parcel.readString()!!),
                asset = parcel.readString(),
                amount = parcel.readString(),
                network = parcel.readString(),
                address = parcel.readString(),
                addressTag = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TwoFaMultiParams?> = arrayOfNulls(size)
    }
}
