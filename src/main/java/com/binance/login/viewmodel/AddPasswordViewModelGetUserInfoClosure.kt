/*
 * Handles the v1/user reply that comes after the password is set. A non-null JSON object gets the
 * token added and the token is saved in UserManager. The map is then passed to
 * viewModel.getBinanceLevel. Any other reply is routed to onError. Both error paths show a dialog
 * whose listeners either finish the activity or call getUserInfo again with the same token.
 */
package com.binance.login.viewmodel

import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.login.R
import com.cloud.lib.common.auth.UserManager
import com.x.library.httputils.callback.base.BaseHttpCallback
import java.util.concurrent.atomic.AtomicReference

class AddPasswordViewModelGetUserInfoClosure(params: AtomicReference<Map<String, String>?>, val viewModel : AddPasswordViewModel,
                  val token: String) : AppGetDataCallback("v1/user", params.get(), false, true, false){
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {

        if (type == BaseHttpCallback.DataType.JsonObject && obj != null) {
            if (viewModel.xpd.isShowing) {
                viewModel.xpd.dismiss()
            }
            // The unchecked cast expects a mutable string-keyed map. Writing the token into it
            // means the map passed on carries the token along with the user fields.
            val map = obj as MutableMap<String, Any>
            map["token"] = token
            UserManager.getInstance().token = token
            viewModel.getBinanceLevel(map)
        } else {
            // A null or non-object body is reported as code 200 with data_error, so it gets the
            // same dismiss-and-retry dialog as a network error.
            onError(200, R.string.data_error)
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {

        if (viewModel.xpd.isShowing) {
            viewModel.xpd.dismiss()
        }
        viewModel.showErrorDialog(viewModel.activity!!, errorCode, errorMsg,
                UserInfoServerErrorFinishListener(viewModel),
                UserInfoServerErrorRetryListener(viewModel, token))
    }

    override fun onError(errorCode: Int, resStr: Int) {

        if (viewModel.xpd.isShowing) {
            viewModel.xpd.dismiss()
        }
        viewModel.showErrorDialog(viewModel.activity!!, errorCode, viewModel.activity!!.getString(resStr),
                UserInfoErrorFinishListener(viewModel),
                UserInfoErrorRetryListener(viewModel, token))
    }
}
