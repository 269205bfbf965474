/*
 * Wraps History records in one list; this wrapper is not Serializable.
 */
package binance.app.wallet.module.entity

class HistoryList(
    var list: List<History>
)
