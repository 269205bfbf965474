/*
 * Exposes the DrawingPlugin through which the options binder issues all chart drawing commands.
 */
package com.binance.home.kline.ui.draw

interface SkyLinePlugin {
    fun withDrawing(): DrawingPlugin
}
