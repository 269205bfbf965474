/*
 * Keeps deposited amounts, limits and unit as unparsed strings, with data-class equality.
 */
package binance.app.kyc.module

data class DepositsLimitInfoResponse(
    var depositedAmount: String,
    var depositedMonthAmount: String,
    var limitAmount: String,
    var limitMonthAmount: String,
    var unit: String
)
