/*
 * Holds the arguments for the declaration page and moves them through a Parcel as one int followed
 * by four nullable strings. isDeposit is computed from transactionType on each read. Because every
 * field is a var, a caller can change the type after construction, and isDeposit follows that
 * change.
 */
package com.cloud.crypto.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 申报页面跳转参数
 */
data class TransactionDeclarationArgument(
    var transactionType: Int,
    var transactionId: String? = null,
    var network: String? = null,
    var walletAddress: String? = null,
    var walletAddressTag: String? = null
) : Parcelable {
    /**
     * True only for types 1 and 3; for example, type 2 gives false.
     */
    val isDeposit: Boolean
        get() = transactionType == 1
                || transactionType == 3

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must match the constructor argument order in createFromParcel,
        // because the fields carry no keys.
        dest.writeInt(this.transactionType)
        dest.writeString(this.transactionId)
        dest.writeString(this.network)
        dest.writeString(this.walletAddress)
        dest.writeString(this.walletAddressTag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDeclarationArgument> =
            object : Parcelable.Creator<TransactionDeclarationArgument> {
                // Null strings written by writeString come back as null, matching the nullable
                // constructor parameters.
                override fun createFromParcel(source: Parcel) =
                    TransactionDeclarationArgument(
                        source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )

                override fun newArray(size: Int) = arrayOfNulls<TransactionDeclarationArgument>(size)
            }
    }
}
