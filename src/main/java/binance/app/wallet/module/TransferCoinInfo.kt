/*
 * One transferable asset: only asset and amount lack defaults, and precision defaults to 8.
 */
package binance.app.wallet.module

data class TransferCoinInfo(
    var asset: String,
    var name: String  = "",
    var logoUrl: String  = "",
    var type: Int = 0,
    var amount: String,
    var precision: Int = 8,
    var transferMin: String = "0"
)
