/*
 * Closes the dialog on any button click, then reports that click to Sensors Data auto-tracking.
 */
package binance.app.wallet.module.newui.modle

import android.content.DialogInterface

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DepositCryptoNewViewModelShowNoTransferDialogClosure internal constructor() :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }

}
