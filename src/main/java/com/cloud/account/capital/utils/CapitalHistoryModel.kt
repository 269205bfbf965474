/*
 * Keeps a list of recently picked capital entries and carries it through a Parcel. addCapital
 * keeps the list unique by asset, with the newest entry first. writeToParcel writes the count and
 * then each entry, and CREATOR reads them back in that same order, so the two must change
 * together.
 */
package com.cloud.account.capital.utils

import android.os.Parcel
import android.os.Parcelable
import com.cloud.account.api.dto.CapitalDetail

data class CapitalHistoryModel(
    var capital: MutableList<CapitalDetail> = mutableListOf(),
) : Parcelable {

    // Newest first, one entry per asset, at most 20 entries.
    fun addCapital(capital: CapitalDetail) {
        // Removes every earlier entry with the same asset, not just the first one, before the new
        // entry goes to the front.
        val iterator = this.capital.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().asset == capital.asset) {
                iterator.remove()
            }
        }
        this.capital.add(0, capital)

        // Only one entry is added per call, so dropping index 20 brings the list back to 20. For
        // example, 20 distinct assets plus a new one makes 21, and the oldest is dropped.
        if (this.capital.size > 20) {
            this.capital.removeAt(20)
        }
    }

    fun clear() {
        capital.clear()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(capital.size)
        for (item in capital) {
            dest.writeParcelable(item, flags)
        }
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<CapitalHistoryModel> {
            override fun createFromParcel(source: Parcel): CapitalHistoryModel {
                // The count read first sets how many entries follow and the starting capacity of
                // the list.
                val size = source.readInt()
                val history = ArrayList<CapitalDetail?>(size)
                for (i in 0 until size) {
                    // Uses this class's class loader to create each CapitalDetail entry.
                    history.add(source.readParcelable<CapitalDetail>(CapitalHistoryModel::class.java.classLoader))
                }
                @Suppress("UNCHECKED_CAST")
                return CapitalHistoryModel(history as MutableList<CapitalDetail>)
            }

            override fun newArray(size: Int): Array<CapitalHistoryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
