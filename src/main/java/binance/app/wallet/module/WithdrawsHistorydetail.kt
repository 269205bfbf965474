/*
 * Mutable holder for one record's string amounts, fee, transaction id, bank account details,
 * creation time and integer status.
 */
package binance.app.wallet.module

class WithdrawsHistorydetail(
    var id: String,
    var asset: String,
    var amount: String,
    var fillAmount: String,
    var fee: String,
    var txId: String,
    var bankCode: String,
    var bankName: String,
    var bankAccountName: String,
    var bankAccountNo: String,
    var createTime: Long,
    var status: Int
)
