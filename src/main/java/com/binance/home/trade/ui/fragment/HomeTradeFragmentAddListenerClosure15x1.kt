/*
 * Click handler for a dialog button that closes the dialog, then reports the click to Sensors Data
 * auto-tracking.
 */
package com.binance.home.trade.ui.fragment

import android.content.DialogInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HomeTradeFragmentAddListenerClosure15x1 internal constructor() : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
