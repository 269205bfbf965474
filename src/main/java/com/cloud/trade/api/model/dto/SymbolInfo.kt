/*
 * Mutable holder of a symbol, its base and quote assets, and order types.
 */
package com.cloud.trade.api.model.dto

class SymbolInfo(
    var symbol: String ? = null,
    var baseAsset : String ? = null,
    var quoteAsset : String ? = null,
    var orderTypes : ArrayList<String> ? = null
) {

}
