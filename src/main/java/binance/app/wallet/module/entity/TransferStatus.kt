/*
 * Holds status and isOauthUser as Int codes; email, areaCode and mobile may be null.
 */
package binance.app.wallet.module.entity

data class TransferStatus(
    var status: Int,
    var isOauthUser: Int,
    var email: String?,
    var areaCode: String?,
    var mobile: String?
)
