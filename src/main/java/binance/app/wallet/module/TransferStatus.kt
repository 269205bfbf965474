package binance.app.wallet.module

/**
 * Status and isOauthUser are plain Ints; contact fields are nullable and may be missing.
 */
data class TransferStatus(
    var status: Int,
    var isOauthUser: Int,
    var email: String?,
    var areaCode: String?,
    var mobile: String?,
    // whether the account may transfer through the open API (the older home reads it)
    var canOapiTransfer: Int = 0
)
