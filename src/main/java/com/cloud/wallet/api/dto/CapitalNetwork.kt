/*
 * Describes one asset network's deposit and withdrawal settings, filled by Gson from the
 * serialized names and passed between Android components as a Parcelable. writeToParcel writes the
 * fields in declaration order, and Creator.createFromParcel reads them back in that same order, so
 * the two sequences must change together. CREATOR exposes the Creator where Android looks for it.
 * Two helpers read sentinel values in the withdrawal fields.
 */
package com.cloud.wallet.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CapitalNetwork(
    @SerializedName("type")
    var type: Int,
    @SerializedName("status")
    var status: Int,
    @SerializedName("asset")
    var asset: String,
    @SerializedName("network")
    var network: String,
    @SerializedName("networkName")
    var networkName: String,

    @SerializedName("addressRegex")
    var addressRegex: String,
    @SerializedName("memoRegex")
    var memoRegex: String,
    @SerializedName("specialTips")
    var specialTips: String,
    @SerializedName("label")
    var label: String,
    @SerializedName("depositEnable")
    var depositEnable: Int,
    @SerializedName("depositDesc")
    var depositDesc: String,
    @SerializedName("depositDust")
    var depositDust: String? = null,
    @SerializedName("withdrawEnable")
    var withdrawEnable: Int,
    @SerializedName("withdrawDesc")
    var withdrawDesc: String,
    @SerializedName("withdrawFee")
    var withdrawFee: String,
    @SerializedName("withdrawIntegerMultiple")
    var withdrawIntegerMultiple: String,
    @SerializedName("withdrawMin")
    var withdrawMin: String,
    @SerializedName("withdrawMax")
    var withdrawMax: String,
    @SerializedName("withdrawIsTag")
    var withdrawIsTag: Int,
    @SerializedName("confirmTimes")
    var confirmTimes: Int,
    @SerializedName("lockConfirmTimes")
    var lockConfirmTimes: Int
) : Parcelable {

    /**
     * Each write's type and position must match the read at the same position in createFromParcel.
     * depositDust may be null, since writeString accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeInt(status)
        out.writeString(asset)
        out.writeString(network)
        out.writeString(networkName)
        out.writeString(addressRegex)
        out.writeString(memoRegex)
        out.writeString(specialTips)
        out.writeString(label)
        out.writeInt(depositEnable)
        out.writeString(depositDesc)
        out.writeString(depositDust)
        out.writeInt(withdrawEnable)
        out.writeString(withdrawDesc)
        out.writeString(withdrawFee)
        out.writeString(withdrawIntegerMultiple)
        out.writeString(withdrawMin)
        out.writeString(withdrawMax)
        out.writeInt(withdrawIsTag)
        out.writeInt(confirmTimes)
        out.writeInt(lockConfirmTimes)
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CapitalNetwork> {
        /**
         * Reads follow the write order exactly. Only the twelfth value, depositDust, is read
         * without !!. A null in any other string field would make this throw.
         */
        override fun createFromParcel(parcel: Parcel): CapitalNetwork {
            return CapitalNetwork(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Android calls this to size arrays of parcelled items; the slots start null.
         */
        override fun newArray(size: Int): Array<CapitalNetwork?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CapitalNetwork> = Creator()
    }

    /**
     * This is an exact string match. "-1" means there is no maximum, while "-1.0" or " -1" count
     * as an ordinary limit.
     */
    fun isMaxWithdrawUnlimited(): Boolean {
        return withdrawMax == "-1"
    }

    /**
     * Only the value 1 turns the memo input on. 0, 2 or any other value return false.
     */
    fun isShowMEMO(): Boolean {
        return withdrawIsTag == 1
    }
}
