/*
 * Wraps a mutable list of TradeSymbolItem; data-class equality compares that list.
 */
package com.binance.home.entity

import java.util.ArrayList

data class TradeSymbol(var list: ArrayList<TradeSymbolItem>)
