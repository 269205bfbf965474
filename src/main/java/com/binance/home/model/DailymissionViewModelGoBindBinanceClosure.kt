/*
 * Dialog button listener that dismisses the shared prompt builder, asks the view model to load
 * capital configs, and then reports the click to the analytics helper. The builder reference must
 * be set before any click.
 */
package com.binance.home.model

import android.content.DialogInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.x.library.dialog.BigIconPromptDialog
import java.util.concurrent.atomic.AtomicReference

class DailymissionViewModelGoBindBinanceClosure(
    private val bigIconPromptDialog: AtomicReference<BigIconPromptDialog.Builder?>,
    private val viewModel: DailymissionViewModel
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        bigIconPromptDialog.get()!!.dismiss()
        viewModel.getCapitalConfigs()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
