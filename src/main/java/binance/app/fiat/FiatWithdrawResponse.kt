/*
 * Holds one mutable withdrawId string, with data-class equality, copy and toString.
 */
package binance.app.fiat

data class FiatWithdrawResponse(
    var withdrawId: String,
)
