/*
 * Lists two-factor verification modes, each holding an identical string value, parcelable between
 * Android components.
 */
package com.binance.cloud.twofa.api.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 谷歌,短信枚举模式
 */
@Parcelize
enum class AuthType(val value: String) : Parcelable {
    ALL("ALL"),
    GOOGLE("GOOGLE"),
    SMS("SMS"),
    AUTO("AUTO"),
    PASSKEY("PASSKEY");
}
