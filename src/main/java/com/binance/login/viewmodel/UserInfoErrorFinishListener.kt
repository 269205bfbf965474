/*
 * Network-error dialog listener for the user-info request. It finishes the view model's activity
 * and then reports the click to Sensors Data tracking.
 */
package com.binance.login.viewmodel

import android.content.DialogInterface
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class UserInfoErrorFinishListener(val viewModel: AddPasswordViewModel) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        viewModel.activity!!.finish()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
