/*
 * Detail row with source asset, amount, fee and transferAmount as strings, plus an id and a Long
 * time.
 */
package binance.app.wallet.module.entity

import java.io.Serializable

class TransferSmallDetails (
    var id: Int,
    var time: Long,
    var fromAsset: String,
    var amount: String,
    var fee: String,
    var transferAmount: String
) : Serializable
