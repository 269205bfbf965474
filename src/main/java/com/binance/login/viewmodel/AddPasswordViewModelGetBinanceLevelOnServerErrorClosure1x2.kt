/*
 * Server-error dialog button listener that retries the level request with the user info captured
 * at construction, then reports the click to Sensors analytics.
 */
package com.binance.login.viewmodel

import android.content.DialogInterface
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AddPasswordViewModelGetBinanceLevelOnServerErrorClosure1x2 internal constructor(
    private val viewModel: AddPasswordViewModel,
    private val userInfo: Map<String, Any?>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The same map goes out on every tap, so each tap repeats the request.
        viewModel.getBinanceLevel(userInfo)
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
