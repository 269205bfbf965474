/*
 * Handles the user-profile GET in the add-password chain. A JSON-object result gets the token
 * added and is handed to fetchKycLevel, while both error paths only dismiss loading and leave the
 * user on the screen.
 */
package com.binance.cloud.login.viewmodel

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import java.util.concurrent.atomic.AtomicReference

class UserInfoCallback(
    headers: AtomicReference<Map<String, String>?>,
    private val ownerPresenter: AddPasswordPresenter,
    private val token: String
) : AppGetDataCallback(
    "v1/user",
    headers.get()!!.toMutableMap(),
    false,
    true,
    false
) {
    override fun onError(errorCode: Int, resStr: Int) {
        this.ownerPresenter.view.dismissLoading()
    }

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        // Any other result type, or a null result, is ignored.
        if (type == BaseHttpCallback.DataType.JsonObject && obj != null) {
            this.ownerPresenter.view.dismissLoading()
            @Suppress("UNCHECKED_CAST")
            val map = obj as MutableMap<String, Any?>
            // The token is written into the response map so that fetchKycLevel can build its
            // header from it and recordLogin receives it.
            map["token"] = token
            this.ownerPresenter.fetchKycLevel(map)
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        this.ownerPresenter.view.dismissLoading()
    }
}
