/*
 * Dialog button listener that dismisses the shared prompt builder, navigates to "/kyc/home" with
 * the view model's view as context, and reports the click to analytics. The builder reference must
 * be set before a click, or the !! throws.
 */
package com.binance.home.model

import android.content.DialogInterface
import com.binance.common.library.arouter.Router
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.x.library.dialog.BigIconPromptDialog
import java.util.concurrent.atomic.AtomicReference

class DailymissionViewModelInitEventOnItemClickClosure1x1(
    private val bigIconPromptDialog: AtomicReference<BigIconPromptDialog.Builder?>,
    private val viewModel: DailymissionViewModel
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        bigIconPromptDialog.get()!!.dismiss()
        Router.build("/kyc/home").navigation(viewModel.view)
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
