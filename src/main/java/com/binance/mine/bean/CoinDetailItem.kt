package com.binance.mine.bean

import java.io.Serializable

/**
 * Serializable lets instances go into a Bundle or Intent extra, but no serialVersionUID is
 * declared, so any field change alters the computed stream version and breaks previously
 * serialized data.
 */
class CoinDetailItem(
    var type: Int, // 1-加密货币, 2-法币
    var logoUrl: String, // icon
    var asset: String, // BTC
    var assetName: String, // 比特币
    var legalMoney: Int, // 1-快捷支付
    var depositEnable: Int, // 1-充币支持, 0-充币暂停
    var withdrawEnable: Int, // 1-提币支持, 0-提币暂停
    var confirmTimes: Int,
    var lockConfirmTimes: Int,
    var networks: ArrayList<CoinDetailNetWorkItem>,
) : Serializable
