/*
 * Holds the arguments for the refund page and moves them through a Parcel as an int flag, a long
 * id and an int type. needFillAddress combines two of these fields.
 */
package com.cloud.crypto.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 申请退款页面跳转参数
 */
data class TransactionRefundArgument(
    val depositOrTransfer: Boolean,
    /**
     * 交易流水ID
     */
    val id: Long,
    val transferType: Int
) : Parcelable {
    /**
     * 是否需要填写退款地址
     */
    val needFillAddress: Boolean
        get() = (transferType == 0
                && depositOrTransfer)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel here stores the Boolean as an int, 1 or 0.
        dest.writeInt(if (depositOrTransfer) 1 else 0)
        dest.writeLong(this.id)
        dest.writeInt(this.transferType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionRefundArgument> =
            object : Parcelable.Creator<TransactionRefundArgument> {
                override fun createFromParcel(source: Parcel): TransactionRefundArgument =
                    TransactionRefundArgument(
                        source.readInt() != 0,
                        source.readLong(),
                        source.readInt()
                    )

                override fun newArray(size: Int) = arrayOfNulls<TransactionRefundArgument>(size)
            }
    }
}
