package com.binance.cloud.twofa.api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 二次登录验证dto
 *
 * @property authStatus     授权模式
 * @property deviceStatus   设备校验模式
 * @property token          登录 token
 * @property csrftoken      csrftoken
 * @property verifyToken    verifyToken
 * @property sessionToken   sessionToken
 */

@Parcelize
data class SecondLoginVerifyDto(
        var authStatus: Int,
        var deviceStatus: Int,
        var token: String?,
        var csrftoken: String?,
        var verifyToken: String?,
        var sessionToken: String?
) : Parcelable
