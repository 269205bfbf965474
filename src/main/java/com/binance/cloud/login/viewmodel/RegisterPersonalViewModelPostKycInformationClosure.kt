/*
 * Handles the reply to a JSON POST whose URL and body are fixed when the callback is built. A
 * non-empty JSON object reply yields authToken and kycKey. These are bundled with the view model's
 * registration fields, the shared area code and the agreement checkbox state into
 * RegisterVerifyParams, and the app routes to the verify screen. The success, server-error and
 * error paths all end by dismissing the loading indicator on model.view.
 */
package com.binance.cloud.login.viewmodel

import com.binance.cloud.login.api.data.RegisterVerifyParams
import com.binance.common.library.arouter.Router
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import java.util.concurrent.atomic.AtomicReference

//region 接口回调
class RegisterPersonalViewModelPostKycInformationClosure internal constructor(url: AtomicReference<String?>, map: Map<String, Any?>,
                                     model: RegisterPersonalViewModel, areaCode: AtomicReference<String?>)
    : AppPostJSONObjectCallback(url.get()!!, map) {

    private val model = model
    /**
     * Kept as the AtomicReference itself and read only when a reply arrives, so the params carry
     * the area code current at that moment.
     */
    private val areaCode = areaCode

    override fun onRequest(res: Any?, dataType: BaseHttpCallback.DataType) {
        if (res != null) {
            if (dataType == BaseHttpCallback.DataType.JsonObject) {
                // Any other reply type, or an empty map, skips navigation but still reaches the
                // dismissLoading below.
                val list = res as MutableMap<String, Any>?
                if (list != null && list.size > 0) {
                    val authToken: String = Parse.getInstance().toString(list["authToken"])
                    val kycKey: String = Parse.getInstance().toString(list["kycKey"])
                    // A null email, phone or password becomes an empty string; inviteCode and the
                    // area code are passed through even when null.
                    val params = RegisterVerifyParams(
                        model.email ?: "", model.phone ?: "",
                        model.password ?: "", kycKey, authToken,
                        model.inviteCode, areaCode.get(),
                        Parse.getInstance().parseBool(model.mBinding.ivServerAgreement.isChecked)
                    )
                    Router.build("/loginv2/register/verify").withParcelable(
                        "key_register_verify_params", params)
                        .navigation(model.view)
                }
            }
        }
        // Runs whether or not navigation happened, so the loading indicator never stays up after a
        // reply.
        model.view.dismissLoading()
    }

    override fun onServerError(errCode: Int, errMessage: String) {
        model.view.showToast(errCode, errMessage)
        model.view.dismissLoading()
    }

    override fun onError(errCode: Int, errorId: Int) {
        // errorId is a string resource id, resolved to text through the view before it is shown.
        model.view.showToast(errCode, model.view.getString(errorId))
        model.view.dismissLoading()
    }
}
//endregion
