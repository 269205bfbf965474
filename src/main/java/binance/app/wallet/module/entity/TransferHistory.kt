/*
 * One transfer record holding asset, numeric status and type codes, a text amount and two Long
 * timestamps; every field is required and the class is Serializable.
 */
package binance.app.wallet.module.entity

import java.io.Serializable

class TransferHistory(
    var id: Int,
    var uid: Int,
    var asset: String,
    var status: Int,
    var tranType: Int,
    var amount: String,
    var completeTime: Long,
    var createTime: Long,
    var orderId: String,
    var errorMsg: String
) : Serializable
