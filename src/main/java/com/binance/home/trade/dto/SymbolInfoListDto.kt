/*
 * Wraps SymbolInfo entries in one object under the key list.
 */
package com.binance.home.trade.dto

class SymbolInfoListDto(var list: List<SymbolInfo>)
