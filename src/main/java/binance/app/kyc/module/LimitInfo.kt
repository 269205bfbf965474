/*
 * Pairs an amount already withdrawn with its limit amount and unit, all kept as text.
 */
package binance.app.kyc.module

class LimitInfo(
    var withdrawnAmount: String,
    var limitAmount: String,
    var unit: String,
)
