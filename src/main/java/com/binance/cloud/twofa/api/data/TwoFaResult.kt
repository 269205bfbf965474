/*
 * Parcelable outcome of a two-factor check, holding the auth type plus optional Google and SMS
 * codes, both null by default.
 */
package com.binance.cloud.twofa.api.data

import android.os.Parcelable
import com.binance.cloud.twofa.api.type.AuthType
import kotlinx.parcelize.Parcelize

@Parcelize
data class TwoFaResult(
    var authType: AuthType,
    var googleCode: String? = null,
    var smsCode: String? = null
) : Parcelable
