/*
 * Wraps a read-only list of TransferSmallHistory entries.
 */
package binance.app.wallet.module.entity

class TransferSmallHistoryList(
    var list: List<TransferSmallHistory>
)
