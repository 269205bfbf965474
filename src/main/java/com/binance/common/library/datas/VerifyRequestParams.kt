/*
 * Holds the settings for a verification dialog (code types, countdown, title and withdrawal or
 * bank details) and makes them Parcelable so they can be passed through a Parcel. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order. Nullable numbers are
 * written as a 0/1 presence int followed by the value only when present. Strings rely on Parcel's
 * own null handling. A new field must go at the same position in both methods.
 */
package com.binance.common.library.datas

import android.os.Parcel
import android.os.Parcelable

/**
 * @param type 认证类型
 * @param emailType 邮箱验证码类型
 * @param smsType 手机验证码类型
 * @param countDown 倒计时初始值
 * @param title 弹框标题
 * @param asset 提币币种名称
 * @param amount 提币数量
 * @param network 提币网络
 * @param address 提币地址
 * @param addressRegex 提币地址的正则表达式
 * @param isOpenAddressTag 是否开启 memo(addressTag) 设置
 * @param addressTag memo
 * @param addressTagRegex memo的正则表达式
 * @param bankAccountNo 银行卡号
 * @param fee 手续费
 */
data class VerifyRequestParams(val type: Int,
                               val emailType: Int? = null,
                               val smsType: Int? = null,
                               val countDown: Long? = 60 * 1000,
                               val title: String? = null,
                               val asset: String? = null,
                               val amount: String? = null,
                               var network: String? = null,
                               var address: String? = null,
                               var addressRegex: String? = null,
                               var isOpenAddressTag: Boolean = false,
                               var addressTag: String? = null,
                               var addressTagRegex: String? = null,
                               var bankAccountNo: String? = null,
                               var fee: String? = null) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<VerifyRequestParams> {
            override fun createFromParcel(source: Parcel): VerifyRequestParams {
                // The reads follow the constructor order and mirror writeToParcel. For example, a
                // null emailType was written as a single 0, so the next readInt is already
                // smsType's presence flag.
                return VerifyRequestParams(source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readLong(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString())
            }

            override fun newArray(size: Int): Array<VerifyRequestParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        // The 0/1 marker comes first, so the reader knows whether a value follows.
        if (emailType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(emailType)
        }
        if (smsType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(smsType)
        }
        // The flag is written as an int but the value as a long. With the default countDown the
        // stream holds 1, then 60000L.
        if (countDown == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(countDown)
        }
        dest.writeString(title)
        dest.writeString(asset)
        dest.writeString(amount)
        dest.writeString(network)
        dest.writeString(address)
        dest.writeString(addressRegex)
        // The boolean is stored as an int, and any nonzero value reads back as true.
        dest.writeInt(if (isOpenAddressTag) 1 else 0)
        dest.writeString(addressTag)
        dest.writeString(addressTagRegex)
        dest.writeString(bankAccountNo)
        dest.writeString(fee)
    }
}
