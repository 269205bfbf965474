/*
 * Describes one transferable asset; only asset and amount need values, and precision defaults to
 * 8.
 */
package binance.app.wallet.module.entity

data class TransferCoinInfo (
    var asset: String,
    var name: String = "",
    var logoUrl: String = "",
    var type: Int = 0,
    var amount: String,
    var precision: Int = 8,
    var transferMin: String = "0"
)
