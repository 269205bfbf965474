/*
 * Asset name with a price string that defaults to "1.0".
 */
package com.binance.common.library.utils

class SymbolExrateModel {
    var asset = "";
    var price = "1.0"
}
