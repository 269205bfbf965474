/*
 * Carries a list of capital details across a Parcel. The list is written as its size followed by
 * each CapitalDetail's own fields. createFromParcel reads the size, then calls
 * CapitalDetail.CREATOR that many times, so both sides must keep this layout.
 */
package com.cloud.account.api.dto

import android.os.Parcel
import android.os.Parcelable

class CapitalConfigsResponse(
        var list: ArrayList<CapitalDetail>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CapitalConfigsResponse> = object : Parcelable.Creator<CapitalConfigsResponse> {
            override fun createFromParcel(parcel: Parcel): CapitalConfigsResponse {
                // The count is written first, and a count of 0 gives an empty list.
                val count = parcel.readInt()
                val list = mutableListOf<CapitalDetail>().apply {
                    repeat(count) {
                        add(CapitalDetail.CREATOR.createFromParcel(parcel))
                    }
                }
                // Copied into an ArrayList because the constructor takes that type.
                return CapitalConfigsResponse(list = ArrayList(list))
            }

            override fun newArray(size: Int): Array<CapitalConfigsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size must come before the entries, matching the read order in createFromParcel.
        parcel.writeInt(list.size)
        list.forEach { detail ->
            detail.writeToParcel(parcel, flags)
        }
    }
}
