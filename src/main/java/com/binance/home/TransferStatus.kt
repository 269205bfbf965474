/*
 * Carries integer status and isOauthUser values, plus nullable email, areaCode and mobile strings.
 */
package com.binance.home

data class TransferStatus(
    var status: Int,
    var isOauthUser: Int,
    var email: String?,
    var areaCode: String?,
    var mobile: String?
)
