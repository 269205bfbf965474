/*
 * Handles the POST to "v1/binance/oauth/set-password", whose headers and body are read from the
 * references once, at construction. Any successful response, whatever its content, leads on to
 * fetching user info. On success this callback leaves the progress dialog up, while both error
 * paths hide it and show a toast.
 */
package com.binance.cloud.login.viewmodel

import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback

import java.util.concurrent.atomic.AtomicReference

class AddPasswordViewModelSetBinancePasswordClosure internal constructor(
    headers: AtomicReference<HashMap<String, String>?>,
    params: AtomicReference<Map<String, Any>?>,
    private val viewModel: AddPasswordViewModel
) : AppPostJSONObjectCallback(
    "v1/binance/oauth/set-password",
    headers.get(),
    params.get()
) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        viewModel.run {
            // The response body is ignored, and the view model's token must be non-null at this
            // point.
            getUserInfo(token!!)
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        with(viewModel) {
            view.hideProgressDialog()
            // The toast needs a non-null activity and shows the server's code with its message.
            activity!!.showToast(errorCode, errorMsg)
        }
    }

    override fun onError(errorCode: Int, resStr: Int) {
        with(viewModel) {
            view.hideProgressDialog()
            activity!!.showToast(errorCode, resStr)
        }
    }
}
