package binance.app.wallet.module.entity

import java.io.Serializable

/**
 * Status codes run 1 through 8, and both 6 and 7 mean failure; payStatus and refundStatus each use
 * 1 to 4. travelRuleStatus is the only optional field and defaults to null.
 */
class History(
    var id: Int,//提币id
    var uid: Int,
    var asset: String,
    var network: String,
    var address: String,
    var addressTag: String,
    var amount: String,
    var fee: String,
    var txId: String,
    var status: Int,//1.初始化 2.确认中 3.审核拒绝 4.审核中 5.处理中 6.失败 7.失败 8.完成
    var createTime: Long,
    var addressUrl: String,
    var txUrl: String,
    var insertTime: Long,
    var transferType: Int,
    var payStatus: Int,//发放状态 1.无需退款 2.待发放 3.成功 4.失败
    var refundStatus: Int,//退款状态 1.无需退款 2.待退款 3.成功 4.失败
    var travelRuleStatus: Int? = null,
) : Serializable
