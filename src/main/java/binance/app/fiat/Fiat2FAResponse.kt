package binance.app.fiat

/**
 * Holds whether two-factor authentication is on.
 */
data class Fiat2FAResponse(
    // 2FA是否开启 0未开启 1开启
    val isOpen: Int
)
