package com.cloud.account.api.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * One saved withdrawal address of the address book, written from its callers (the address page, its adapter
 * and WithdrawAddressResponse's parcel code): the server's fields, the coin logo the page fills in from the
 * capital configs, and the row's check state in batch mode.
 */
data class WithdrawAddressDetailItem(
    var id: Int,
    var asset: String,
    var network: String,
    var address: String,
    var label: String = "",
    var whiteStatus: Int = 0,
    var logoUrl: String? = null,
    var checkStatus: Int = 0,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(asset)
        parcel.writeString(network)
        parcel.writeString(address)
        parcel.writeString(label)
        parcel.writeInt(whiteStatus)
        parcel.writeString(logoUrl)
        parcel.writeInt(checkStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawAddressDetailItem> {
        override fun createFromParcel(parcel: Parcel): WithdrawAddressDetailItem {
            return WithdrawAddressDetailItem(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawAddressDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
