/*
 * Serializable record of one transfer history entry: asset, network, address and tag, amount, fee,
 * transaction id, numeric status codes, timestamps and link strings.
 */
package binance.app.wallet.module.activity

import java.io.Serializable

class History(
    var id: Int,
    var uid: Int,
    var asset: String,
    var network: String,
    var address: String,
    var addressTag: String,
    var amount: String,
    var fee: String,
    var txId: String,
    var status: Int,
    var createTime: Long,
    var addressUrl: String,
    var txUrl: String,
    var insertTime: Long,
    var transferType: Int,
    var payStatus: Int
) : Serializable
