/*
 * Carries a deposit page's asset name and optional capital DTO across an Android Parcel.
 * writeToParcel and CREATOR must keep the same order, string first and then parcelable, or reading
 * will misalign.
 */
package com.cloud.crypto.api.model

import android.os.Parcel
import android.os.Parcelable
import com.cloud.wallet.api.dto.CapitalDto

data class CryptoDepositArgument(
    val asset: String,
    val capital: CapitalDto? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.asset)
        // A null capital is written as a null marker and comes back as null from readParcelable.
        dest.writeParcelable(this.capital, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CryptoDepositArgument> =
            object : Parcelable.Creator<CryptoDepositArgument> {
                // asset is non-null, so parcels written by writeToParcel above always satisfy the
                // !! on readString.
                override fun createFromParcel(source: Parcel) =
                    CryptoDepositArgument(
                        source.readString()!!,
                        source.readParcelable(CryptoDepositArgument::class.java.classLoader)
                    )

                override fun newArray(size: Int) = arrayOfNulls<CryptoDepositArgument>(size)
            }
    }
}
