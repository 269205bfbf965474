/*
 * Holds a list of withdraw address items and moves it across a Parcel. writeToParcel writes the
 * list size and then each item in turn, and the Parcel constructor reads them back in that same
 * order.
 */
package com.cloud.account.api.dto

import android.os.Parcel
import android.os.Parcelable

data class WithdrawAddressResponse(

    var list: ArrayList<WithdrawAddressDetailItem>,

    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        ArrayList<WithdrawAddressDetailItem>().apply {
            // The count comes first, so a list written empty reads back as an empty ArrayList.
            val len = parcel.readInt()
            repeat(len) {
                // Each read relies on the item's CREATOR using exactly the bytes that
                // writeToParcel wrote for one item.
                add(WithdrawAddressDetailItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawAddressResponse> {
        override fun createFromParcel(parcel: Parcel): WithdrawAddressResponse {
            return WithdrawAddressResponse(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawAddressResponse?> {
            return arrayOfNulls(size)
        }
    }
}
