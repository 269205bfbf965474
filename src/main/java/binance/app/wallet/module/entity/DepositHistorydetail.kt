package binance.app.wallet.module.entity

/**
 * Status codes are 1 pending review, 2 approved, 3 slashed, 4 cancelled; other values have no
 * meaning listed here.
 */
class DepositHistorydetail(
    var amount: String,
    var asset: String,
    var id: Int,
    var insertTime: Long,
    var referenceCode: String,
    var status: Int,//1审核中，2已审核，3已退回 4已撤销
    var toBankAccountId: Int,
    var toBankAccountNo: String,
    var toBankCode: String,
    var toBankNameEn: String,
    var toBankNameTr: String,
    var txId: String
//   *状态
//      1:	Pending	待审核
//      2:	Approved	已审核
//      3:	Slashed	已退回
//      4:	Cancelled	已撤销"
)
