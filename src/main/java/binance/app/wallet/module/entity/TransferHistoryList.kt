/*
 * Wraps a mutable list of TransferHistory records in one object.
 */
package binance.app.wallet.module.entity

import java.util.ArrayList

class TransferHistoryList (
    var list: ArrayList<TransferHistory>
)
