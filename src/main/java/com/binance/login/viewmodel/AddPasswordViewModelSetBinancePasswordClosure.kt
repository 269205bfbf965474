/*
 * Handles the set-password POST. Any successful reply calls viewModel.getUserInfo with the view
 * model's token and leaves xpd showing for that next request. Server and network errors dismiss
 * xpd and show a toast, with no retry offered.
 */
package com.binance.login.viewmodel

import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.x.library.base.BaseApplication
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.util.concurrent.atomic.AtomicReference

class  AddPasswordViewModelSetBinancePasswordClosure(params: AtomicReference<HashMap<String, String>?>, body: AtomicReference<Map<String, Any>?>,
                                    val viewModel: AddPasswordViewModel) :
        AppPostJSONObjectCallback("v1/binance/oauth/set-password", params.get(), body.get()) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        viewModel.getUserInfo(viewModel.token!!)
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        if (viewModel.xpd.isShowing) {
            viewModel.xpd.dismiss()
        }
        Utils.getInstance().showToast(BaseApplication.getContext(), errorCode, errorMsg)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        if (viewModel.xpd.isShowing) {
            viewModel.xpd.dismiss()
        }
       Utils.getInstance().showToast(BaseApplication.getContext(), errorCode, resStr)
    }
}
