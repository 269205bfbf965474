/*
 * Mutable record of one deposit; not Serializable and not a data class, so equality is identity.
 */
package binance.app.wallet.module

class DepositHistorydetail(
    var amount: String,
    var asset: String,
    var id: Int,
    var insertTime: Long,
    var referenceCode: String,
    var status: Int,
    var toBankAccountId: Int,
    var toBankAccountNo: String,
    var toBankCode: String,
    var toBankNameEn: String,
    var toBankNameTr: String,
    var txId: String
)
