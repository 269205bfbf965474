package com.cloud.wallet.api.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 币安转账页面参数
 */
@Parcelize
data class TransferArgument(
    var binanceEmail: String? = null,
    var binanceCountryCode: String? = null,
    var binancePhoneNumber: String? = null,
) : Parcelable
