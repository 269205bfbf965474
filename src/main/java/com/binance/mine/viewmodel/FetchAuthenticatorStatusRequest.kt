/*
 * Fetches two-factor authenticator status through the 2FA navigator found from the given Context.
 * It needs only a Context, not the view model. When no navigator is found it returns null and
 * sends no request, so callers must treat null apart from a failed response.
 */
package com.binance.mine.viewmodel

import android.content.Context
import auth.twofa.TwoFaNavigatorLocator
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.twofa.api.model.verify.response.AuthenticatorStatusResponse

/**
 * 获取 2FA 状态请求函数
 *
 * 功能：获取双因素认证状态
 */
class FetchAuthenticatorStatusRequest(
    private val context: Context
) {
    suspend operator fun invoke(): ResponseHolder<AuthenticatorStatusResponse>? {
        val navigator = TwoFaNavigatorLocator.findNavigator(context) ?: return null
        return navigator.getAuthenticatorStatus()
    }
}
