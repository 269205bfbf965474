/*
 * Dialog button handler that closes the dialog. If the fragment's view model holds a non-empty
 * order list, it asks the view model to cancel those orders. It then reports the click for
 * tracking.
 */
package com.binance.home.trade.ui.fragment

import android.content.DialogInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HomeTradeFragmentAddListenerClosure15x2 internal constructor(private val fragment: HomeTradeFragment): DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        fragment.viewModel.orderList.value?.let {
            if (!it.isEmpty()) {
                fragment.viewModel.cancelOrder(it)
            }
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
