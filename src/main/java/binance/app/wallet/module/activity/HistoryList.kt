/*
 * Wraps a list of History entries in a single object.
 */
package binance.app.wallet.module.activity

class HistoryList(var list: List<History> )
