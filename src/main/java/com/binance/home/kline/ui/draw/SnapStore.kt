package com.binance.home.kline.ui.draw

/**
 * Whether drawn points snap to the candles (written from DrawLineViewModel's calls, it stood nowhere);
 * kept in memory for the life of the process, as PairStateStore keeps the pairs' states.
 */
object SnapStore {
    var isSnapEnabled: Boolean = false
}
