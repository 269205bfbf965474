/*
 * Holds a transfer status code and flag, plus optional email, area code and mobile.
 */
package com.binance.home.entity

data class TransferStatus(
        var status: Int,
        var isOauthUser: Int,
        var email: String?,
        var areaCode: String?,
        var mobile: String?)
