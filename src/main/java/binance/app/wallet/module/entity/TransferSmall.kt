/*
 * One asset entry with its amounts and fee kept as strings; isClick starts false and can be
 * changed.
 */
package binance.app.wallet.module.entity

import java.io.Serializable

class TransferSmall(
    var asset: String,
    var amount: String,
    var amountOfBtc: String,
    var amountOfTargetAsset: String,
    var exchangeFee: String,
    var exchangeAmount: String,
    var isClick: Boolean = false
) : Serializable
