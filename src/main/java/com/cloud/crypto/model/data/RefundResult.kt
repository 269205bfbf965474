/*
 * Lets a refund outcome and the optional refund argument it came from travel inside an Android
 * Parcel.
 */
package com.cloud.crypto.model.data

import android.os.Parcel
import android.os.Parcelable
import com.cloud.crypto.api.model.TransactionRefundArgument

data class RefundResult(
    val success: Boolean, val origin: TransactionRefundArgument?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and createFromParcel reads any nonzero int as true.
        out.writeInt(if (success) 1 else 0)
        out.writeParcelable(origin, flags)
    }

    companion object CREATOR : Parcelable.Creator<RefundResult> {
        override fun createFromParcel(parcel: Parcel): RefundResult {
            // This reads the int and then the parcelable in the same order writeToParcel wrote
            // them; changing either order breaks unparceling.
            return RefundResult(
                success = parcel.readInt() != 0, origin = parcel.readParcelable(
                    RefundResult::class.java.classLoader
                )
            )
        }

        override fun newArray(size: Int): Array<RefundResult?> {
            return arrayOfNulls(size)
        }
    }
}
