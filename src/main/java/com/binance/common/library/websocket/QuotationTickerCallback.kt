/*
 * Base for ticker listeners: holds the symbols to request, a removal flag, and receives per-symbol
 * data.
 */
package com.binance.common.library.websocket

abstract class QuotationTickerCallback(list: List<String>) {
    var list: List<String>

    var isRemove: Boolean = false

    init {
        this.list = list
    }

    abstract fun onResult(dataMap: Map<String, Map<String, Any>>)
}
