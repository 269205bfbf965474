/*
 * Posts the new withdrawal address to v1/withdraws/addresses with the parameters built in
 * submitAddress and turns the outcome into screen changes. Each outcome reports to the two-factor
 * navigator, answering the REQUEST_START sent by submitAddress: success carries a message, and
 * both error kinds send REQUEST_FAILURE. On success it posts the address-added event and returns
 * to the address list, where FinishOnNavigateCallback closes this activity.
 */
package com.binance.mine.viewmodel

import android.content.Intent
import app.route.RouteNavigator
import auth.twofa.TwoFaNavigatorLocator
import callback.CallbackState
import com.app.library.utils.DisplayUtils
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.mine.R
import com.cloud.lib.common.eventbus.EventBus
import com.x.library.httputils.callback.base.BaseHttpCallback

class SubmitAddressCallback(
    params: HashMap<String, Any>,
    val viewModel: AddAddressViewModel
) : AppPostJSONObjectCallback("v1/withdraws/addresses", params) {

    /**
     * Reaches the list with CLEAR_TOP plus SINGLE_TOP so the existing list instance is reused
     * rather than a new one being stacked.
     */
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        val navigator = TwoFaNavigatorLocator.findNavigator(viewModel.activity)
        if (navigator != null) {
            navigator.report(
                CallbackState.REQUEST_SUCCESS,
                message = viewModel.activity.getString(R.string.add_address_success)
            )
        }
        EventBus.with<String>("lbkey_addSuccess_from_addAddress").postInLifecycle(viewModel.activity, value = "")
        RouteNavigator
            .build("/mine/withdraw/address")
            .withFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        + Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            .navigation(viewModel.activity, FinishOnNavigateCallback(viewModel))
    }

    /**
     * Shows a message chosen by the resource id resStr. It does not finish the activity, so the
     * form stays open for another try.
     */
    override fun onError(
        errorCode: Int,
        resStr: Int
    ) {
        val navigator = TwoFaNavigatorLocator.findNavigator(viewModel.activity)
        if (navigator != null) {
            navigator.report(CallbackState.REQUEST_FAILURE)
        }
        DisplayUtils.getInstance()
            .showError(viewModel.activity, errorCode, resStr)
    }

    /**
     * Shows the server's own errorMsg instead of a resource, and also leaves the form open.
     */
    override fun onServerError(
        errorCode: Int,
        errorMsg: String
    ) {
        val navigator = TwoFaNavigatorLocator.findNavigator(viewModel.activity)
        if (navigator != null) {
            navigator.report(CallbackState.REQUEST_FAILURE)
        }
        DisplayUtils.getInstance()
            .showServerError(viewModel.activity, errorCode, errorMsg)
    }
}
