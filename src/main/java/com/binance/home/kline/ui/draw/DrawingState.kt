/*
 * Holds a process-wide flag for whether drawing is enabled.
 */
package com.binance.home.kline.ui.draw

object DrawingState {
    //是否启用绘制
    var drawingEnabled = false;
}
