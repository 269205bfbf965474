/*
 * Wraps a list of CapitalDetailNetwork so the whole list travels as one Parcelable. The list is
 * written as a count followed by each element's fields inline, with no per-element class name.
 */
package com.cloud.account.api.dto

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class CapitalDetailNetworks(
    var networks: ArrayList<CapitalDetailNetwork>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        networks.run {
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<CapitalDetailNetworks> {
        override fun createFromParcel(parcel: Parcel): CapitalDetailNetworks {
            return CapitalDetailNetworks(ArrayList<CapitalDetailNetwork>().apply {
                // Reads the count first, then rebuilds that many elements in order, so a count of
                // 0 gives an empty list.
                repeat(parcel.readInt()) {
                    add(CapitalDetailNetwork.CREATOR.createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int) = arrayOfNulls<CapitalDetailNetworks?>(size)
    }
}
