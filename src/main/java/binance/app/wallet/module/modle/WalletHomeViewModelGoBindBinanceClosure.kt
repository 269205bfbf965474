/*
 * Click listener for a prompt dialog. It dismisses the builder held in a shared AtomicReference,
 * asks the view model for capital configs, and then reports the click to SensorsData tracking.
 */
package binance.app.wallet.module.modle

import android.content.DialogInterface

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.x.library.dialog.BigIconPromptDialog

import java.util.concurrent.atomic.AtomicReference

class WalletHomeViewModelGoBindBinanceClosure(private val bigIconPromptDialog: AtomicReference<BigIconPromptDialog.Builder?>,
                                              private val viewModel: WalletHomeViewModel) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The reference must be filled before the dialog can be clicked, or !! throws a
        // NullPointerException.
        bigIconPromptDialog.get()!!.dismiss()
        viewModel.getCapitalConfigs()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
