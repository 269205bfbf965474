/*
 * Status and contact fields with no defaults, so every value must be passed at construction; only
 * email, area code and mobile may be null.
 */
package com.cloud.wallet.api.dto

data class TransferStatus(
    var status: Int,

    var isOauthUser: Int,

    var email: String?,

    var areaCode: String?,

    var mobile: String?
)
