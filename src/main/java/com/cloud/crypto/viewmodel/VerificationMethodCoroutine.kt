/*
 * Stores the 2FA authenticator config paired with the travel record id in the view model state.
 */
package com.cloud.crypto.viewmodel

import com.cloud.twofa.api.model.verify.response.AuthenticatorConfigResponse

/**
 * 将 2FA 配置和 Travel Rule 标识作为状态保存
 */
class VerificationMethodCoroutine(
    private val viewModel: CryptoWithdrawViewModel,
    private val travelRecordId: String
) : suspend (AuthenticatorConfigResponse?) -> Unit {

    override suspend fun invoke(response: AuthenticatorConfigResponse?) {
        // A null response leaves the state untouched, so any earlier pair stays in place.
        response?.let {
            viewModel.state.setAuthenticatorMethod(it to travelRecordId)
        }
    }
}
