/*
 * Holds withdrawn and limit amounts, overall and monthly, all as strings.
 */
package binance.app.fiat

data class FiatWithdrawLimitResponse(var withdrawnAmount: String,
                                     var withdrawnMonthAmount: String,
                                     var limitAmount: String,
                                     var limitMonthAmount: String)
