/*
 * Handles a click on the transfer-check prompt. It closes the builder held in the shared
 * reference, opens the KYC route from the view model's view and then reports the click for
 * tracking.
 */
package com.binance.home.model

import android.content.DialogInterface
import com.binance.common.library.arouter.Router
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.x.library.dialog.BigIconPromptDialog
import java.util.concurrent.atomic.AtomicReference

/**
 * 转账校验弹窗：关闭弹窗并跳转至KYC页面
 *
 */
class DailymissionViewModelCheckTransferClickClosure(private val bigIconPromptDialog: AtomicReference<BigIconPromptDialog.Builder?>, private val viewModel: DailymissionViewModel) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The reference must be filled before the dialog can be clicked, because a null value
        // throws here.
        bigIconPromptDialog.get()!!.dismiss()
        Router.build("/kyc/home").navigation(viewModel.view)
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
