/*
 * Holds crypto and fiat deposit and withdrawal limit amounts, including monthly fiat limits, as
 * mutable strings with defaults.
 */
package binance.app.kyc.module

class KycFeatureInfo(
    var cryptoWithdrawLimitAmount: String = "",
    var cryptoDepositLimitAmount: String = "",
    var fiatDepositLimitAmount: String = "",
    var fiatDepositMonthLimitAmount: String = "",
    var fiatWithdrawLimitAmount: String = "",
    var fiatWithdrawMonthLimitAmount: String = "",
)
