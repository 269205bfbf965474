/*
 * Function with no arguments that returns a new TradeBottomDialog each time it is invoked.
 */
package com.binance.home.trade.ui.fragment

import com.binance.home.trade.popup.TradeBottomDialog

internal object HomeTradeFragmentPrecisionDialogClosure2: Function0<TradeBottomDialog> {
    override fun invoke(): TradeBottomDialog {
        return TradeBottomDialog()
    }
}
