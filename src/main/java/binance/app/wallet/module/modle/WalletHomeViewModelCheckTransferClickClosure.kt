/*
 * Handles a dialog button click. It closes the prompt dialog held in the shared reference, opens
 * the KYC home route from the view model's activity, and then reports the click to the analytics
 * auto-track helper.
 */
package binance.app.wallet.module.modle

import android.content.DialogInterface

import com.binance.common.library.arouter.Router
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.x.library.dialog.BigIconPromptDialog

import java.util.concurrent.atomic.AtomicReference

internal class WalletHomeViewModelCheckTransferClickClosure(
    private val bigIconPromptDialog: AtomicReference<BigIconPromptDialog.Builder?>,
    private val viewModel: WalletHomeViewModel
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The `!!` throws if the reference is still empty when the button is clicked.
        bigIconPromptDialog.get()!!.dismiss()
        Router.build("/kyc/home").navigation(viewModel.view.activity)
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
