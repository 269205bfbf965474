/*
 * Handles a button click on a prompt dialog: it closes the builder held in the shared reference,
 * opens the KYC home route and reports the click to analytics.
 */
package binance.app.wallet.module.newui.modle

import android.content.Context
import android.content.DialogInterface

import com.binance.common.library.arouter.Router
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.x.library.dialog.BigIconPromptDialog

import java.util.concurrent.atomic.AtomicReference

class WalletHomeNewViewModelCheckTransferClickClosure(private val bigIconPromptDialog: AtomicReference<BigIconPromptDialog.Builder?>,
                                 private val viewModel: WalletHomeNewViewModel) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The reference must already hold the builder when the click arrives; an empty reference
        // throws here.
        bigIconPromptDialog.get()!!.dismiss()
        Router.build("/kyc/home").navigation(viewModel.view.activity as Context)
        SensorsDataAutoTrackHelper.trackDialog(dialog,which)
    }

}
