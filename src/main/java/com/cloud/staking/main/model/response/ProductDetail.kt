/*
 * Holds one staking product's details as parsed from JSON through Gson field names, with helper
 * checks on the interest type, product type and bonus tiers, and moves the product between
 * components as a Parcelable. The parcel layout is a fixed sequence: strings in declaration order,
 * the tier list as a presence flag, a count and the items, then three booleans stored as ints.
 * writeToParcel and the Parcel constructor must keep exactly the same order, because fields are
 * read back by position, not by name.
 */
package com.cloud.staking.main.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductDetail (
    @SerializedName("productId")
    val productId: String,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("productType")
    val productType: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("redeemPeriod")
    var redeemPeriod: String? = null,
    @SerializedName("apy")
    val apy: String,
    @SerializedName("marketApr")
    var marketApr: String? = null,
    @SerializedName("apyTierOption")
    var apyTierOption: List<ApyTierOption>? = null,
    @SerializedName("posBasicApy")
    val posBasicApy: String? = null,
    @SerializedName("posFixedExtraAsset")
    var posFixedExtraAsset: String? = null,
    @SerializedName("posFixedInterestType")
    var posFixedInterestType: String? = null,
    @SerializedName("posFixedExtraInterest")
    var posFixedExtraInterest: String? = null,
    @SerializedName("maxPurchaseAmountPerUser")
    val maxPurchaseAmountPerUser: String,
    @SerializedName("minPurchaseAmount")
    val minPurchaseAmount: String,
    @SerializedName("sellOut")
    val sellOut: Boolean,
    @SerializedName("autoTransfer")
    val autoTransfer: Boolean,
    @SerializedName("autoRenew")
    val autoRenew: Boolean,
): Parcelable {

    /**
     * True only when the interest type is exactly "AC" and both the extra asset and the extra
     * interest strings are non-null and non-empty; "AC" with a blank extra asset still gives
     * false.
     */
    fun isEarnTwoDifferentAssets(): Boolean {
        return posFixedInterestType == "AC" && !posFixedExtraAsset.isNullOrEmpty() && !posFixedExtraInterest.isNullOrEmpty()
    }

    /**
     * Exact string match, so "AC" products return false here even though they also start with "A".
     */
    fun isEarnSameAsset(): Boolean {
        return posFixedInterestType == "A"
    }

    fun isFlexible(): Boolean {
        return productType == "LENDING_FLEXIBLE"
    }

    /**
     * A null list and an empty list both count as no bonus.
     */
    fun hasBonus(): Boolean {
        return !apyTierOption.isNullOrEmpty()
    }

    /**
     * One APY tier with a begin amount, an end amount and a ratio, all kept as strings; it is
     * parceled inline inside ProductDetail's parcel.
     */
    data class ApyTierOption(
        @SerializedName("beginAmount")
        var beginAmount: String,
        @SerializedName("endAmount")
        var endAmount: String,
        @SerializedName("ratio")
        var ratio: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the three strings in the same order that createFromParcel reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(beginAmount)
                writeString(endAmount)
                writeString(ratio)
            }
        }

        companion object CREATOR : Parcelable.Creator<ApyTierOption> {
            /**
             * Each read uses !!, so a parcel that holds a null string here throws instead of
             * building a tier.
             */
            override fun createFromParcel(parcel: Parcel): ApyTierOption {
                return ApyTierOption(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ApyTierOption?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Reads values in the same positional order writeToParcel writes them; required strings use !!
     * and throw on a null, while nullable fields accept null as written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        // presence flag, then the item count
        parcel.readInt().let {
            // A flag of 0 restores a null list; otherwise the next int is the item count. For two
            // tiers the stream holds 1, 2, then the six strings of the two items.
            if (it == 0) null
            else parcel.readInt().let { size ->
                ArrayList<ApyTierOption>(size).apply {
                    for (i in 0 until size) {
                        add(ApyTierOption.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(productId)
            writeString(productName)
            writeString(productType)
            writeString(duration)
            writeString(redeemPeriod)
            writeString(apy)
            writeString(marketApr)
            apyTierOption.let {
                // Writes 1 for any non-null list, even an empty one, so an empty list comes back
                // as an empty list rather than null.
                writeInt(it?.run { 1 } ?: run { 0 })
                it?.run {
                    writeInt(it.size)
                    it.forEach { item -> item.writeToParcel(parcel, flags) } } ?: run { }
            }
            writeString(posBasicApy)
            writeString(posFixedExtraAsset)
            writeString(posFixedInterestType)
            writeString(posFixedExtraInterest)
            writeString(maxPurchaseAmountPerUser)
            writeString(minPurchaseAmount)
            // Booleans are stored as 1 or 0 and read back with != 0.
            writeInt(if (sellOut) 1 else 0)
            writeInt(if (autoTransfer) 1 else 0)
            writeInt(if (autoRenew) 1 else 0)
        }
    }


    /**
     * Parcelable requires a static CREATOR field; the named companion object supplies it.
     */
    companion object CREATOR : Parcelable.Creator<ProductDetail> {
        override fun createFromParcel(parcel: Parcel): ProductDetail {
            return ProductDetail(parcel)
        }

        override fun newArray(size: Int): Array<ProductDetail?> {
            return arrayOfNulls(size)
        }
    }
}
