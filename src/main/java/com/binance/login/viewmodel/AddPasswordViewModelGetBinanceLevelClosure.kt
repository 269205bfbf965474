/*
 * Handles the reply to the level request that follows a user-info fetch. On success it logs in
 * with userInfo, closes the activity and opens one of two KYC routes. On failure it shows an error
 * dialog whose second listener also gets userInfo. Every callback first dismisses the view model's
 * progress dialog xpd if it is showing.
 */
package com.binance.login.viewmodel

import binance.app.constants.data.IsLevel
import com.binance.common.library.arouter.Router
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.utils.Util
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import java.lang.reflect.Type

class AddPasswordViewModelGetBinanceLevelClosure(val viewModel: AddPasswordViewModel,
                           val userInfo: Map<String, Any>,
                           url: String, params: Map<String, String>?,
                           type: Type) :
    AppGetDataCallback(url, params, false, type) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        if (viewModel.xpd.isShowing) {
            viewModel.xpd.dismiss()
        }
        // A payload that is not an IsLevel is treated like a failed parse.
        val level = obj as? IsLevel
        // isNeedVerify is null when there is no IsLevel payload. Only a parsed 1 opens /kyc/home.
        // Null, a parsed 0 and any other number go to /kyc/verification/new with isLogin set.
        val isNeedVerify = level?.let { Parse.getInstance().parseInt(it.isNeedVerify) }
        // Login and finish() both run before navigation, so the route is opened from an activity
        // that is already finishing.
        Util.getInstance().login(userInfo, null)
        viewModel.activity?.finish()
        if (isNeedVerify == 1) {
            Router.build("/kyc/home").navigation(viewModel.activity)
        } else {
            Router.build("/kyc/verification/new").withBoolean("isLogin", true).navigation(viewModel.activity)
        }
    }
    override fun onServerError(errorCode: Int, errorMsg: String) {
        if (viewModel.xpd.isShowing) {
            viewModel.xpd.dismiss()
        }
        // activity!! throws if the view model holds no activity when the error arrives.
        viewModel.showErrorDialog(viewModel.activity!!, errorCode, errorMsg,
                AddPasswordViewModelGetBinanceLevelOnServerErrorClosure1x1(viewModel),
                AddPasswordViewModelGetBinanceLevelOnServerErrorClosure1x2(viewModel, userInfo))
    }
    override fun onError(errorCode: Int, resStr: Int) {
        if (viewModel.xpd.isShowing) {
            viewModel.xpd.dismiss()
        }
        viewModel.showErrorDialog(viewModel.activity!!, errorCode, viewModel.activity!!.getString(resStr),
                AddPasswordViewModelGetBinanceLevelOnErrorClosure1x1(viewModel),
                AddPasswordViewModelGetBinanceLevelOnErrorClosure1x2(viewModel, userInfo))
    }
}
