/*
 * Holds a total inflow string and an optional list of NetCapitalIn entries, which Gson maps from
 * JSON and Android passes between components as a Parcelable. writeToParcel writes the total, then
 * a 0/1 presence flag, then the list size and each element. createFromParcel reads them back in
 * exactly that order, so the two methods must change together.
 */
package com.cloud.klineinternal.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @ClassName: CapitalInflow
 */
data class CapitalInflow(
    @Expose @SerializedName("totalInFlow")
    var totalInFlow: String? = null,
    @Expose @SerializedName("netCapitalInList")
    var netCapitalInList: List<NetCapitalIn>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CapitalInflow> {
        override fun createFromParcel(parcel: Parcel): CapitalInflow {
            return CapitalInflow(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<NetCapitalIn>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) add(
                        NetCapitalIn.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                })
        }

        override fun newArray(size: Int): Array<CapitalInflow?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalInFlow)
        if (netCapitalInList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many to read: a 2-item list
            // writes 1, 2, then both items.
            parcel.writeInt(netCapitalInList!!.size)
            netCapitalInList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
