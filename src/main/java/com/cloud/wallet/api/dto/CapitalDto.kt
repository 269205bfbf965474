/*
 * Holds one asset's capital details, which Gson fills from the keys named in SerializedName, and
 * passes them between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must use the same field order: type, three strings, three ints, the network list, then the
 * stable flag.
 */
package com.cloud.wallet.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CapitalDto(
    @SerializedName("type")
    var type: Int,
    @SerializedName("asset")
    var asset: String,
    @SerializedName("assetName")
    var assetName: String,
    @SerializedName("logoUrl")
    var logoUrl: String,
    @SerializedName("legalMoney")
    var legalMoney: Int,
    @SerializedName("depositEnable")
    var depositEnable: Int,
    @SerializedName("withdrawEnable")
    var withdrawEnable: Int,
    @SerializedName("networks")
    var networks: List<CapitalNetwork>,
    @SerializedName("isStableAsset")
    var isStableAsset: Boolean? = false
) :
    Parcelable {
    /**
     * Only exactly 1 counts as legal money; 0, 2 or any other value gives false.
     */
    fun isLegalMoney(): Boolean {
        return legalMoney == 1
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.let {
            // The count written by writeToParcel tells how many networks follow, and
            // CapitalNetwork's creator rebuilds each one in turn.
            val size = it.readInt()
            val list = arrayListOf<CapitalNetwork>()
            for (i in 0 until size) {
                list.add(CapitalNetwork.CREATOR.createFromParcel(it))
            }
            list
        },
        parcel.readInt().takeIf { 0 != it }?.let { 0 != parcel.readInt() }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(asset)
        parcel.writeString(assetName)
        parcel.writeString(logoUrl)
        parcel.writeInt(legalMoney)
        parcel.writeInt(depositEnable)
        parcel.writeInt(withdrawEnable)
        parcel.let { parcTemp ->
            val size = networks.size
            parcTemp.writeInt(size)
            networks.forEach { it.writeToParcel(parcTemp, flags) }
        }
        // Encodes the nullable flag as a presence marker followed by the value. The inner
        // writeInt(1) runs before the outer write, so true writes 1,1, false writes 1,0 and null
        // writes a single 0, which matches the constructor's read.
        parcel.writeInt(isStableAsset?.let { stable ->
            parcel.writeInt(1)
            if (stable) 1 else 0
        } ?: 0)
    }

    companion object CREATOR : Parcelable.Creator<CapitalDto> {
        override fun createFromParcel(parcel: Parcel): CapitalDto {
            return CapitalDto(parcel)
        }

        override fun newArray(size: Int): Array<CapitalDto?> {
            return arrayOfNulls(size)
        }
    }
}
