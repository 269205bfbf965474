package binance.app.wallet.module.entity

/**
 * Amounts are strings in the currency given by unit, with daily and monthly figures paired.
 */
class LimitInfo(
    var withdrawnAmount: String,//已提币额度
    var withdrawnMonthAmount: String,//当月已提币额度
    var limitAmount: String,//单日限额
    var limitMonthAmount: String,//当月限额
    var unit: String//币种
)
