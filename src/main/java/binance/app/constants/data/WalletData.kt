/*
 * Summarizes an account: user id, four commission rates as strings, Int flags for trading,
 * withdrawing and depositing, a status, a BTC total and per-asset entries.
 */
package binance.app.constants.data

import java.io.Serializable

/**
 * Serializing this object also serializes every accountAssets entry, so each entry must be
 * Serializable too.
 */
class WalletData(
    var uid: Int, //用户ID
    var makerCommission: String,
    var takerCommission: String,
    var buyerCommission: String,
    var sellerCommission: String,
    var canTrade: Int, //能否交易
    var canWithdraw: Int, //能否提币
    var canDeposit: Int, //能否充值
    var status: Int, //状态
    var totalOfBtc: String, //总值BTC
    var accountAssets: List<Assets>
) : Serializable
