package com.cloud.wallet.api.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//提现结果参数
@Parcelize
data class WithdrawResultParams(
    val type: Int,
    val asset: String,
    val amount: String,
    var bankAccountNo: String? = null,
    var address: String? = null,
    var memo: String? = null,
) : Parcelable
