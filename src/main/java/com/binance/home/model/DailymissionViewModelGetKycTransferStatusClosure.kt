/*
 * Stores the user's KYC feature response on the view model and turns its canOapiTransfer value
 * into a 0/1 flag. A null body leaves both fields untouched. Errors close the xpd dialog if it is
 * showing and show a toast, but the success path never touches that dialog.
 */
package com.binance.home.model

import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.home.entity.UserKycFeatureResponse
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.lang.reflect.Type

/**
 * KYC是否可以转账
 *
 */
class DailymissionViewModelGetKycTransferStatusClosure(private val viewModel: DailymissionViewModel, type: Type) : AppGetDataCallback("v1/user/kyc-features", type) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        obj?.let {
            viewModel.userKycFeatureResponse = obj as UserKycFeatureResponse
            // Only a parsed value of exactly 1.0, such as "1" or "1.00", yields 1, and any other
            // number yields 0.
            viewModel.canOapiTransfer = if (Parse.getInstance().parseDouble(viewModel.userKycFeatureResponse!!.canOapiTransfer) == 1.0) 1 else 0
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        if (viewModel.xpd.isShowing) {
            viewModel.xpd.dismiss()
        }
        Utils.getInstance().showToast(viewModel.view, errorMsg)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        if (viewModel.xpd.isShowing) {
            viewModel.xpd.dismiss()
        }
        Utils.getInstance().showToast(viewModel.view, errorCode, resStr)
    }
}
