package com.binance.home.model

import android.os.Handler
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.databinding.FragmentSearchBinding
import com.x.library.base.BaseLazyFragment

/**
 * The older pair search panel's view model (HomeSearchFragment): built with the fragment, its binding and handler,
 * it keeps the listener that a chosen pair is handed to.
 */
class HomeSearchViewModel(fragment: BaseLazyFragment?, binding: FragmentSearchBinding?, private val handler: Handler?) :
    BaseAppViewModel(fragment, binding) {

    private var onSwitchTradeListener: OnSwitchTradeListener? = null

    fun setOnSwitchTradeListener(l: OnSwitchTradeListener?) {
        onSwitchTradeListener = l
    }

    /**
     * Callback for switching to trading a symbol, with its type and side.
     */
    interface OnSwitchTradeListener {
        fun onSwitchTrade(symbol: String, type: Int, side: Int)
    }
}
