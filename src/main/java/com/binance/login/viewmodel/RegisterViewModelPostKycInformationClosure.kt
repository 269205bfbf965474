/*
 * Handles the JSON reply to posting KYC data. The url and params are read from their atomic
 * references once, at construction. The other references are read only when the reply arrives. A
 * non-empty JsonObject reply supplies authToken and kycKey. These are joined with the form fields
 * into RegisterVerifyParams, and the app then navigates to the verify route.
 */
package com.binance.login.viewmodel

import android.content.Context
import com.binance.cloud.login.api.data.RegisterVerifyParams
import com.binance.common.library.arouter.Router
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.cloud.lib.common.utils.AppUtils
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.util.concurrent.atomic.AtomicReference

/**
 * 提交kyc信息并校验
 *
 */
class RegisterViewModelPostKycInformationClosure internal constructor(url: AtomicReference<String?>, params: AtomicReference<Map<String, Any>?>,
                                 private val email: AtomicReference<String?>,
                                 private val phone: AtomicReference<String?>, private val viewModel: RegisterViewModel,
                                 private val areaCode: AtomicReference<String?>) : AppPostJSONObjectCallback(url.get()!!, params.get()) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        // If obj is null, is not a JsonObject or is an empty map, the code skips navigation. The
        // dialog is still dismissed below.
        if (obj != null && type == BaseHttpCallback.DataType.JsonObject) {
            val map = obj as MutableMap<String, Any?>?
            if (map != null && map.size > 0) {
                val authToken = Parse.getInstance().toString(map["authToken"])
                val kycKey = Parse.getInstance().toString(map["kycKey"])
                // A null email or phone becomes "". areaCode is passed as is, so it may be null.
                val params = RegisterVerifyParams(
                        email = email.get() ?: "",
                        phone = phone.get() ?: "",
                        password = viewModel.mBinding.etPassword.text.toString(),
                        kycKey = kycKey,
                        authToken = authToken,
                        inviteCode = viewModel.mBinding.etReferralID.text.toString(),
                        areaCode = areaCode.get(),
                        isCheck = Parse.getInstance().parseBool(viewModel.mBinding.ivServerAgreement.tag))
                Router.build("/loginv2/register/verify")
                        .withParcelable("verifyRegisterParams", params)
                        .navigation(viewModel.view as Context)
            }
        }
        viewModel.mpd.dismiss()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        // The toast uses the app context from AppUtils, not the view.
        Utils.getInstance().showToast(AppUtils.getContext(), errorCode, errorMsg)
        viewModel.mpd.dismiss()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(AppUtils.getContext(), errorCode, resStr)
        viewModel.mpd.dismiss()
    }

}
