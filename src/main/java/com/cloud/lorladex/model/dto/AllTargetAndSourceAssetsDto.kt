/*
 * Carries target asset names and a map from names to source asset lists through Android Parcels,
 * so writeToParcel and createFromParcel must read and write fields in the same order.
 */
package com.cloud.lorladex.model.dto

import android.os.Parcel
import android.os.Parcelable

data class AllTargetAndSourceAssetsDto(
    val targetAssets:List<String>,
    val sourceAssets:Map<String,List<String>>
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(this.targetAssets)
        // The map size goes first so the reader knows how many key and list pairs follow; two
        // entries write 2, then key, list, key, list.
        parcel.writeInt(this.sourceAssets.size)
        sourceAssets.forEach {
            parcel.writeString(it.key)
            parcel.writeStringList(it.value)
        }
    }

    companion object CREATOR : Parcelable.Creator<AllTargetAndSourceAssetsDto> {
        override fun createFromParcel(parcel: Parcel): AllTargetAndSourceAssetsDto {
            return AllTargetAndSourceAssetsDto(
                targetAssets = parcel.createStringArrayList()!!,
                sourceAssets = run {
                    val size = parcel.readInt()
                    // Entries are read as written, without rejecting null keys or values
                    val result = mutableMapOf<String?,List<String>?>()
                    repeat(size){
                        // A repeated key keeps only the last list read.
                        result[parcel.readString()] = parcel.createStringArrayList()
                    }
                    @Suppress("UNCHECKED_CAST")
                    result as Map<String,List<String>>
                }
            )
        }

        override fun newArray(size: Int): Array<AllTargetAndSourceAssetsDto?> = arrayOfNulls(size)
    }
}
