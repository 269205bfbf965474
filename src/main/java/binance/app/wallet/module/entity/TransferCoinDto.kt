/*
 * Wraps a mutable list of TransferCoinInfo entries in one container object.
 */
package binance.app.wallet.module.entity

import java.util.ArrayList

data class TransferCoinDto (
    var list: ArrayList<TransferCoinInfo>
)
