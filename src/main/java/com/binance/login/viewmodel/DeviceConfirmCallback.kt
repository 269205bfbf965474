/*
 * Handles the response to the POST to v1/devices/confirm made by NewDeviceLoginViewModel. Every
 * path first dismisses the view model's loading dialog if it is showing. Errors are shown as
 * toasts through ChannelHelper. A JSON object result is handed back to the calling activity as
 * tokens in a RESULT_OK intent, and the activity is then finished.
 */
package com.binance.login.viewmodel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.login.R
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.ChannelHelper
import com.app.library.utils.ValueConverter

class DeviceConfirmCallback(param: Map<String, Any>, private val viewModel: NewDeviceLoginViewModel) : AppPostJSONObjectCallback("v1/devices/confirm", param) {
    override fun onError(errorCode: Int, resStr: Int) {
        if (viewModel.loadingDialog.isShowing) {
            viewModel.loadingDialog.dismiss()
        }
        ChannelHelper.getInstance().showErrorToast(viewModel.host.baseContext, errorCode, resStr)
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        if (viewModel.loadingDialog.isShowing) {
            viewModel.loadingDialog.dismiss()
        }
        ChannelHelper.getInstance().showServerErrorToast(viewModel.host.baseContext, errorCode, errorMsg)
    }

    override fun onRequest(`object`: Any?, type: BaseHttpCallback.DataType) {
        // A null body or any type other than JsonObject goes to onError with code 200 and
        // response_error, which also dismisses the dialog.
        if (`object` != null && type == BaseHttpCallback.DataType.JsonObject) {
            if (viewModel.loadingDialog.isShowing) {
                viewModel.loadingDialog.dismiss()
            }
            val data = `object` as MutableMap<String, Any>
            // Each value is turned into text through ValueConverter, so an absent key still yields
            // a value rather than failing here.
            val token = ValueConverter.getInstance().toText(data["token"])
            val csrfToken = ValueConverter.getInstance().toText(data["csrftoken"])
            val sessionToken = ValueConverter.getInstance().toText(data["sessionToken"])
            val reNewToken = ValueConverter.getInstance().toText(data["reNewToken"])
            val resultIntent = Intent()
            // token is always put, even when empty. The other three are put only when non-empty;
            // for example, a response with no sessionToken gives an intent without that extra.
            resultIntent.putExtra("token", token)
            if (!TextUtils.isEmpty(csrfToken)) {
                resultIntent.putExtra("csrftoken", csrfToken)
            }
            if (!TextUtils.isEmpty(sessionToken)) {
                resultIntent.putExtra("sessionToken", sessionToken)
            }
            if (!TextUtils.isEmpty(reNewToken)) {
                resultIntent.putExtra("reNewToken", reNewToken)
            }
            // The result is set before finish so that the calling activity receives it.
            viewModel.host.setResult(Activity.RESULT_OK, resultIntent)
            viewModel.host.finish()
        }
        else {
            onError(200, R.string.response_error)
        }
    }
}
