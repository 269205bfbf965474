/*
 * Holds the redeem details for one locked staking position so they can be passed between Android
 * components as a Parcelable. writeToParcel writes every field in declaration order, and CREATOR
 * reads them back in that same order to rebuild the object. Only positionId, redeemPeriod and
 * endDateOffset have no default, and the boolean is stored as an int.
 */
package com.cloud.staking.api.model.data

import android.os.Parcel
import android.os.Parcelable

data class LockedRedeemParams(
    val positionId: String,
    var redeemAsset: String? = null,
    var totalAmount: String? = null,
    var redeemEarlyAmount: String? = null,
    var interestAmount: String? = null,
    var apr: String? = null,
    var extraInterestAsset: String? = null,
    var extraInterestAmount: String? = null,
    var extraInterestApr: String? = null,
    var canFastRedeem: Boolean = false,
    var redeemPeriod: String,
    var endDateOffset: Int
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly, because a Parcel
     * has no field names. Nullable strings are written as they are, so a null reads back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(positionId)
        dest.writeString(redeemAsset)
        dest.writeString(totalAmount)
        dest.writeString(redeemEarlyAmount)
        dest.writeString(interestAmount)
        dest.writeString(apr)
        dest.writeString(extraInterestAsset)
        dest.writeString(extraInterestAmount)
        dest.writeString(extraInterestApr)
        // Writes true as 1 and false as 0. On the read side any nonzero int counts as true.
        dest.writeInt(if (canFastRedeem) 1 else 0)
        dest.writeString(redeemPeriod)
        dest.writeInt(endDateOffset)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LockedRedeemParams> = object : Parcelable.Creator<LockedRedeemParams> {
            override fun createFromParcel(source: Parcel): LockedRedeemParams {
                // positionId and redeemPeriod are read with !!, so a parcel with null in either
                // slot throws a NullPointerException instead of building the object.
                return LockedRedeemParams(
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readInt()
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<LockedRedeemParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
