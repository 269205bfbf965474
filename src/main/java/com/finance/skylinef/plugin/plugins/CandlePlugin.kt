/*
 * Forwards candle data and scroll commands to the Flutter side over the attached channel, one
 * named method per function, without waiting for a reply.
 */
package com.finance.skylinef.plugin.plugins

import com.finance.skylinef.plugin.Candle

class CandlePlugin : BasePlugin() {

    /**
     * Each string is the method name the Flutter-side handler matches on; renaming one breaks that
     * call without any error here.
     */
    private val methodSetCandles = "setCandles";
    private val methodInsertCandles = "insertCandles";
    private val methodAppendCandle = "appendCandle";
    private val methodUpdateLastCandle = "updateLastCandle";
    private val methodUpdateCandleAuto = "updateCandleAuto";
    private val methodClearCandles = "clearCandles";
    private val methodMoveToEnd = "moveToEnd";
    private val methodSetCandlesAndMoveEnd = "setCandlesAndMoveEnd";

    fun setCandles(candles: List<Candle>){
        delegate?.invokeMethod(methodSetCandles, candles);
    }

    fun insertCandles(candles: List<Candle>){
        delegate?.invokeMethod(methodInsertCandles, candles);
    }

    fun appendCandle(candle: Candle){
        delegate?.invokeMethod(methodAppendCandle, candle);
    }

    fun updateLastCandle(candle: Candle){
        delegate?.invokeMethod(methodUpdateLastCandle, candle);
    }

    fun autoUpdateCandle(candle: Candle){
        delegate?.invokeMethod(methodUpdateCandleAuto, candle);
    }

    /**
     * Clearing is sent as an empty list rather than null, so the receiver gets a list argument
     * just as it does for setCandles.
     */
    fun clearCandles(){
        delegate?.invokeMethod(methodClearCandles, mutableListOf<Candle>());
    }

    fun moveToEnd(){
        delegate?.invokeMethod(methodMoveToEnd, null);
    }

    fun setCandlesAndMoveEnd(candles: List<Candle>){
        delegate?.invokeMethod(methodSetCandlesAndMoveEnd, candles);
    }
}
