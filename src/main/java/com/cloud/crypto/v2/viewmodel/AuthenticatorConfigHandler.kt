/*
 * Suspend callback that stores a received authenticator config, paired with its withdraw params,
 * as the auth method; a null response changes nothing.
 */
package com.cloud.crypto.v2.viewmodel

import com.cloud.twofa.api.model.verify.response.AuthenticatorConfigResponse

class AuthenticatorConfigHandler(
    private val viewModel: CryptoWithdrawV2ViewModel,
    private val params: CryptoDepositLiveStore.WithdrawParams
) : suspend (AuthenticatorConfigResponse?) -> Unit {

    override suspend fun invoke(response: AuthenticatorConfigResponse?) {
        response?.let {
            viewModel.assetState.setAuthMethod(it to params)
        }
    }
}
