/*
 * Holds one staking product parsed from JSON by Gson and passes it between Android components as a
 * Parcel. writeToParcel writes the fields in a fixed order and createFromParcel reads them back in
 * that same order, so any field change must be made in both places.
 */
package com.cloud.staking.main.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("asset")
    val asset: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("fiatValuationInUsd")
    val fiatValuationInUsd: String,
    @SerializedName("hasExperienceCoupon")
    val hasExperienceCoupon: Boolean,
    @SerializedName("highestApy")
    val highestApy: String,
    @SerializedName("hotPush")
    val hotPush: Boolean,
    @SerializedName("sellOut")
    val sellOut: Boolean,
    @SerializedName("productDetailList")
    val productDetailList: List<ProductDetail>,
    var assetIcon: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(asset)
        parcel.writeString(duration)
        parcel.writeString(fiatValuationInUsd)
        // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (hasExperienceCoupon) 1 else 0)
        parcel.writeString(highestApy)
        parcel.writeInt(if (hotPush) 1 else 0)
        parcel.writeInt(if (sellOut) 1 else 0)
        // The detail count goes first so the reader knows how many records follow; two details
        // write 2, then two ProductDetail records.
        parcel.writeInt(productDetailList.size)
        productDetailList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(assetIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // The !! reads assume the parcel came from writeToParcel, where these strings are
            // non-null; assetIcon is read without !! because it may be null.
            return Product(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                mutableListOf<ProductDetail>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        // Relies on ProductDetail reading exactly what its own writeToParcel
                        // wrote, or every later field shifts.
                        add(ProductDetail.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
