/*
 * Dialog button listener that dismisses the dialog and records the click for analytics tracking.
 */
package binance.app.wallet.module.modle

import android.content.DialogInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class WalletDetailsViewModelShowNoTransferDialogClosure : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        dialogInterface?.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i)
    }
}
