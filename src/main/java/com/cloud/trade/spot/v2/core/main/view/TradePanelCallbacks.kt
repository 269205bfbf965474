package com.cloud.trade.spot.v2.core.main.view

/**
 * Trade panel callbacks
 * This interface is used to handle trade panel related callbacks
 */
interface TradePanelCallbacks {
    fun onPageShown()
    fun onPageHidden()
    fun onRefresh()
    fun onDataLoaded()

    /**
     * Default does nothing, so implementers that have no exchange to load need not override it.
     */
    suspend fun loadExchange() {
    }
}
