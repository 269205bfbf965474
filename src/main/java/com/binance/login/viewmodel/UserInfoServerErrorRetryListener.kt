/*
 * Server-error dialog listener that runs the user-info request again with the token it was built
 * with. It then reports the click to Sensors Data tracking.
 */
package com.binance.login.viewmodel

import android.content.DialogInterface
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class UserInfoServerErrorRetryListener(val viewModel: AddPasswordViewModel, val  token: String): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        viewModel.getUserInfo(token)
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
