package com.binance.mine.bean

import java.io.Serializable

/**
 * All network, regex and amount fields are non-null Strings, so parsed input lacking one of them
 * can still leave null in a field typed as non-null.
 */
class CoinDetailNetWorkItem(
    var asset: String, // BTC
    var networkName: String, // Bitcoin
    var network: String, // BTC
    var addressRegex: String, // 地址校验规则
    var isDefault: String, // 是否默认
    var depositEnable: Int, // 1-充币支持, 0-充币暂停
    var depositDesc: String, // 充币暂停原因
    var memoRegex: String, //  Memo校验规则
    var resetAddressStatus: Int, // 充币是否可以提币 1-重置地址 0-不重置
    var specialTips: String, // 是否充值提示 空-不提示 词条-要提示
    var withdrawEnable: Int, // 1-提币支持, 0-提币暂停
    var withdrawDesc: String, // 提币暂停原因
    var withdrawFee: String, // 提币手续费
    var withdrawIntegerMultiple: String, // 提币倍数
    var withdrawMin: String, // 最小提币金额
    var withdrawMax: String, // 最大提币金额
    var type: Int, // 0-普通地址 1-分批地址(bic跳转入金)
    var status: Int, // 1-正常 2-维护
) : Serializable {
    companion object {
        /**
         * Serialized objects only deserialize when this value matches, so keep it fixed unless old
         * serialized data should be rejected.
         */
        private const val serialVersionUID = -1405151378L
    }
}
