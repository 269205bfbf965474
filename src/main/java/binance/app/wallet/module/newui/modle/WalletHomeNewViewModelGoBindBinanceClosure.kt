/*
 * Dialog click listener that dismisses the prompt held in the shared reference, asks the view
 * model to fetch capital configs, and then reports the click to the auto-track helper.
 */
package binance.app.wallet.module.newui.modle

import android.content.DialogInterface

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.x.library.dialog.BigIconPromptDialog

import java.util.concurrent.atomic.AtomicReference

class WalletHomeNewViewModelGoBindBinanceClosure (
    private val bigIconPromptDialog: AtomicReference<BigIconPromptDialog.Builder?>,
    private val viewModel: WalletHomeNewViewModel) :DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The !! throws if the reference is empty when clicked.
        bigIconPromptDialog.get()!!.dismiss()
        viewModel.getCapitalConfigs()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }

}
