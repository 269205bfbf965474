/*
 * Handles the confirm button of a delete dialog by dismissing the dialog, setting the view model's
 * mode to deletion and starting the delete request, then reporting the click to analytics.
 */
package com.binance.mine.viewmodel

import android.content.DialogInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.cloud.lib.common.widget.ConfirmDialog

class ConfirmDeleteListener constructor(private val dialog: ConfirmDialog, private val viewModel: WithdrawAddressViewModel) : DialogInterface.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(dialog: DialogInterface?, which: Int) {
        this@ConfirmDeleteListener.dialog.dismiss()
        viewModel.twoFaMode = 2
        viewModel.deleteAddresses()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }

}
