/*
 * Completes a token login by fetching the user record, storing the session tokens and then routing
 * by login type. On a JSON object response, the token and any csrf token are added to the returned
 * map. The token and the view model's csrf, session and quick-login values are pushed to
 * UserManager. Type 1 loads user info, type 3 records the login and may start passkey
 * registration, and type 0 opens the add-password screen. Other types only store the tokens, and
 * failures close loading and show a toast.
 */
package com.binance.cloud.login.viewmodel

import android.app.Activity
import android.text.TextUtils
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.utils.AccountHelper
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.router.Router
import com.x.library.httputils.callback.base.BaseHttpCallback
import java.util.concurrent.atomic.AtomicReference

class UserLoginCallback(element: AtomicReference<Map<String, String>?>,
private val token: String,
private val model: LoginViewModel,
private val loginType: Int) :
    AppGetDataCallback("v1/user", element.get()?.toMutableMap(),
            false, true, false) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        model.apply {
            // A null or non-object response is dropped, so nothing is stored or routed.
            if (type == BaseHttpCallback.DataType.JsonObject && obj != null) {
                val map = obj as MutableMap<String, Any>
                // The token is written into the map before loadUserInfo or recordLogin, so they
                // receive it together with the user data.
                map["token"] = token
                UserManager.getInstance().setToken(token)
                if (!TextUtils.isEmpty(csrfToken)) {
                    map["csrftoken"] = csrfToken
                    UserManager.getInstance().setCsrfToken(csrfToken)
                }
                // Empty session and quick-login values are skipped rather than written to
                // UserManager.
                if (sessionToken.isNotEmpty()) {
                    UserManager.getInstance().setSessionToken(sessionToken)
                }
                if (quickLoginToken.isNotEmpty()) {
                    UserManager.getInstance().setQuickLoginToken(quickLoginToken)
                }
                when (loginType) {
                    1 -> {
                        loadUserInfo(map)
                    }
                    3 -> {
                        if (pageContext.isLoading()) {
                            pageContext.dismissLoading()
                        }
                        // The prompt decision uses the loginState saved by the password flow, and
                        // the lock flag is set before the login is recorded.
                        if (!shouldPromptPasskey(loginState)) {
                            AccountHelper.getInstance().recordLogin(map, null)
                        } else {
                            loginWithPasskeyLock = true
                            AccountHelper.getInstance().recordLogin(map, null)
                            navigateToRegisterPasskey()
                        }
                    }
                    0 -> {
                        if (pageContext.isLoading()) {
                            pageContext.dismissLoading()
                        }
                        // Type 0 passes the token to the add-password screen, and pageContext is
                        // cast to Activity for that navigation.
                        Router.path("/login/add_password")
                            .withString("token", token)
                            .navigation(pageContext as Activity)
                    }
                }
            }
        }

    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        model.apply {
            if (pageContext.isLoading()) {
                pageContext.dismissLoading()
            }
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
