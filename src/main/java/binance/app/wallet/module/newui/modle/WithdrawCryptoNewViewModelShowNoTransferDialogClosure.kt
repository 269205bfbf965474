/*
 * Dialog button listener that dismisses the dialog on any button, then reports the dialog and
 * button to SensorsDataAutoTrackHelper.
 */
package binance.app.wallet.module.newui.modle

import android.content.DialogInterface

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class WithdrawCryptoNewViewModelShowNoTransferDialogClosure : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }

}
