/*
 * Dialog button listener that routes to "/kyc/select/nation" from the view model's view, cast to
 * Activity, with request code 99. It then reports the click to Sensors Data tracking.
 */
package binance.app.main.module.viewmodel

import android.app.Activity
import android.content.DialogInterface
import com.binance.common.library.arouter.Router
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MainViewModelGetUserKYCCountryStatusOnRequestClosure1x1 internal constructor(
    private val model: MainViewModel,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        Router.build("/kyc/select/nation")
            .navigation(model.view as Activity?, 99)
        // Tracking runs after navigation is started, with the same dialog and button index the
        // listener received.
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
