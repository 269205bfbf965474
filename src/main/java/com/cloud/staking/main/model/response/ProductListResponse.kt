/*
 * Wraps the product list returned by the server together with a staking end date offset and
 * carries both as a Parcelable. In the parcel the list is written as a count followed by each
 * Product in turn, then the offset.
 */
package com.cloud.staking.main.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductListResponse (
    @SerializedName("list")
    val list: List<Product>,
    @SerializedName("stakingEndDateOffset")
    val stakingEndDateOffset: Int
): Parcelable {

    /**
     * Reads the count, then that many products through Product's creator, then the offset; the
     * order mirrors writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<Product>(size).apply {
                for (i in 0 until size) {
                    add(Product.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (i in list) {
            i.writeToParcel(parcel, flags)
        }
        // Written after every product, so it is read only after the whole list.
        parcel.writeInt(stakingEndDateOffset)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductListResponse> {
        override fun createFromParcel(parcel: Parcel): ProductListResponse {
            return ProductListResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProductListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
