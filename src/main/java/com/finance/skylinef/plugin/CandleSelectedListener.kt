/*
 * Callback that receives a selected Candle, which may be null.
 */
package com.finance.skylinef.plugin

interface CandleSelectedListener {
    fun onCandleSelected(candle: Candle?);
}
