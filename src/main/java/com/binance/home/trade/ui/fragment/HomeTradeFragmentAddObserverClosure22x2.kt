/*
 * Click handler for a dialog button that only dismisses the dialog and then hands the click to
 * Sensors Data tracking.
 */
package com.binance.home.trade.ui.fragment

import android.content.DialogInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HomeTradeFragmentAddObserverClosure22x2 internal constructor() : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
