/*
 * Handles the level check response after login and decides where the user goes next. The request
 * is built from a snapshot of the given string map and the supplied type. Every success path
 * records the given login map through AccountHelper. The result opens the user-info screen, starts
 * passkey registration or only records the login.
 */
package com.binance.cloud.login.viewmodel

import binance.app.constants.data.IsLevel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.utils.AccountHelper
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.router.Router
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.ValueConverter
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicReference

/**
 * The map in element is read and copied once at construction, so later changes to the reference do
 * not affect this request; a null value passes null on.
 */
class LevelCheckCallback(element: AtomicReference<Map<String, String>?>,
private val model: LoginViewModel,
private val map: Map<String, Any?>, iTypeToken: Type?) :
    AppGetDataCallback("v1/kyc2/binance/level", element.get()?.toMutableMap(),
            false, iTypeToken!!) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        model.apply {
            if (pageContext.isLoading()) {
                pageContext.dismissLoading()
            }
            val result = obj as IsLevel
            // An isNeedVerify that converts to 2.0 opens the user-info screen with the result
            // attached; any other value moves on to the passkey check.
            if (ValueConverter.getInstance().toDouble(result.isNeedVerify) == 2.0) {
                AccountHelper.getInstance().recordLogin(map, null)
                Router.path("/kyc/userinfo/up")
                    .withSerializable("kycUserInfo", result)
                    .navigation(pageContext)
            } else {
                if (shouldPromptPasskey(loginState)) {
                    // The lock flag is set before the login is recorded and registration starts,
                    // and the page finishes when the registration callback runs.
                    loginWithPasskeyLock = true
                    AccountHelper.getInstance().recordLogin(map, null)
                    navigateToRegisterPasskey {
                        pageContext.finish()
                    }
                } else {
                    AccountHelper.getInstance().recordLogin(map, null)
                }
            }
        }
    }

    /**
     * On either failure, loading is closed and the error is toasted, and no login is recorded.
     */
    override fun onServerError(errorCode: Int, errorMsg: String) {
        model.apply {
            if (pageContext.isLoading()) {
                pageContext.dismissLoading()
            }
            // Nothing is shown when pageContext is null.
            pageContext.showToast(errorCode, errorMsg)
        }
    }

    override fun onError(errorCode: Int, resStr: Int) {
        model.apply {
            if (pageContext.isLoading()) {
                pageContext.dismissLoading()
            }
            pageContext.showToast(errorCode, pageContext.getString(resStr))
        }
    }

}
