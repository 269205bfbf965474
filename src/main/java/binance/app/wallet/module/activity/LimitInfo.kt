/*
 * Holds withdrawn and limit amounts, plain and monthly, as strings with a unit.
 */
package binance.app.wallet.module.activity

class LimitInfo(
    var withdrawnAmount: String,
    var withdrawnMonthAmount: String,
    var limitAmount: String,
    var limitMonthAmount: String,
    var unit: String
)
