package com.binance.home.model

class HomeSearchViewModel {

    /**
     * Callback for switching to trading a symbol, with its type and side.
     */
    interface OnSwitchTradeListener {
        fun onSwitchTrade(symbol: String, type: Int, side: Int)
    }
}
