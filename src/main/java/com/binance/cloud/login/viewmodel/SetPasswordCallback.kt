/*
 * Callback for the set-password POST: it unwraps the header and body maps built in
 * requestSetPassword and sends them to the set-password endpoint. Both error paths dismiss loading
 * and show a toast with the code, and success moves on to fetchUserInfo.
 */
package com.binance.cloud.login.viewmodel

import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.callback.base.BaseHttpCallback
import java.util.concurrent.atomic.AtomicReference

class SetPasswordCallback(
    headers: AtomicReference<HashMap<String, String>?>,
    body: AtomicReference<MutableMap<String, Any>?>,
    private val ownerPresenter: AddPasswordPresenter
) : AppPostJSONObjectCallback("v1/binance/oauth/set-password", headers.get()!!, body.get()!!) {
    override fun onError(errorCode: Int, resStr: Int) {
        ownerPresenter.view.dismissLoading()
        ownerPresenter.hostActivity()!!.showToast(errorCode, ownerPresenter.view.getString(resStr))
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        ownerPresenter.view.dismissLoading()
        ownerPresenter.hostActivity()!!.showToast(errorCode, errorMsg)
    }

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        // Success ignores obj and reuses the presenter's token, which must be non-null here or the
        // !! throws.
        ownerPresenter.fetchUserInfo(ownerPresenter.token!!)
    }
}
