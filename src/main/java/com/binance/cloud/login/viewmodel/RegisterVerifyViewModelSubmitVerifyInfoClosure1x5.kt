/*
 * Finishes sign-in after registration. It copies the stored response's token and csrftoken into
 * the login parameters and saves the tokens in UserManager. It then logs in through Util and
 * closes the page.
 */
package com.binance.cloud.login.viewmodel

import com.binance.common.library.utils.Util
import com.cloud.auth.register.model.response.RegisterResponse as RegisterDto
import com.cloud.lib.common.auth.UserManager
import java.util.concurrent.atomic.AtomicReference

/**
 * 提交驗證回傳結果（註冊成功，取得登入資料）
 */
internal class RegisterVerifyViewModelSubmitVerifyInfoClosure1x5(
    private val registerResult: AtomicReference<RegisterDto?>,
    private val viewModel: RegisterVerifyViewModel
) : suspend (MutableMap<String, Any?>?) -> Unit {

    override suspend fun invoke(loginParams: MutableMap<String, Any?>?) {
        // A null map ends the closure before any token is saved, so the page stays open.
        if (loginParams == null) return

        // Throws if the success closure has not stored a response first.
        val result = registerResult.get()!!

        loginParams["token"] = result.token
        loginParams["csrftoken"] = result.csrftoken

        UserManager.getInstance().setToken(result.token)
        if (!result.csrftoken.isNullOrEmpty()) {
            UserManager.getInstance().setCsrfToken(result.csrftoken)
        }
        if (!result.sessionToken.isNullOrEmpty()) {
            UserManager.getInstance().setSessionToken(result.sessionToken)
        }

        Util.instance.login(loginParams, null)
        viewModel.finishPage()
    }
}
