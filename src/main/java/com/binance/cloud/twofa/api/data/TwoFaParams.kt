/*
 * Parcelable input for the two-factor screen, given to navigateToTwoFaSingle: scene and auth type
 * are required, while SMS type, verifyToken, the validate/challenge/seccode triple and phone
 * default to null.
 */
package com.binance.cloud.twofa.api.data

import android.os.Parcelable
import com.binance.cloud.twofa.api.type.AuthType
import com.binance.cloud.twofa.api.type.SMSType
import com.binance.cloud.twofa.api.type.SceneType
import kotlinx.parcelize.Parcelize

@Parcelize
data class TwoFaParams(
    var sceneType: SceneType,
    var authType: AuthType,
    var smsType: SMSType? = null,
    var verifyToken: String? = null,
    var validate: String? = null,
    var challenge: String? = null,
    var seccode: String? = null,
    var phone: String? = null
) : Parcelable
