package binance.app.wallet.module.entity

import java.io.Serializable

/**
 * 币种
 */
class CoinDetailNetWorkItem(
    var asset: String,//币种
    var networkName: String,//链名
    var network: String,//链
    var addressRegex: String,
    var isDefault: String,//是否为默认链
    var depositEnable: Int,//是否可充值
    var depositDesc: String,//若无法充值显示原因
    var memoRegex: String,
    var resetAddressStatus: Int,//是否重置过
    var specialTips: String,//特殊提示语言
    var withdrawEnable: Int,//是否可提币
    var withdrawDesc: String,//若无法提币显示原因
    var withdrawFee: String,//提币手续费
    var withdrawIntegerMultiple: String,//提币整数倍限制
    var withdrawMin: String,
    var withdrawMax: String,
    var type: Int,
    var status: Int
) : Serializable
