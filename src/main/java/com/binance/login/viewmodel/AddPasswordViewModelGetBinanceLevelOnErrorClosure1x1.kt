/*
 * Dialog button listener that closes the add-password screen by finishing the view model's
 * activity, then reports the click to Sensors analytics.
 */
package com.binance.login.viewmodel

import android.content.DialogInterface
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AddPasswordViewModelGetBinanceLevelOnErrorClosure1x1 internal constructor(private val viewModel: AddPasswordViewModel) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The view model's activity must be set by click time, or the !! throws before tracking
        // runs.
        viewModel.activity!!.finish()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
