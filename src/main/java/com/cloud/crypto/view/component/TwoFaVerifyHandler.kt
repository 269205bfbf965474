/*
 * Picks the verification step once authenticator config arrives. Nothing happens until a capital
 * network is selected. With 2FA off, the "ALL" guide dialog is shown when a navigator and a dialog
 * exist. Otherwise control passes to owner.verifyPasskeyOr2FA.
 */
package com.cloud.crypto.view.component

import auth.twofa.TwoFaNavigatorLocator
import com.cloud.crypto.viewmodel.WithdrawViewModel
import com.cloud.twofa.api.model.verify.response.AuthenticatorConfigResponse

class TwoFaVerifyHandler(
    private val viewModel: WithdrawViewModel,
    private val owner: WithdrawContentComponent
) : (Pair<AuthenticatorConfigResponse, String>) -> Unit {
    override fun invoke(
        configAndSupportedTypes: Pair<AuthenticatorConfigResponse, String>
    ) {
        if (viewModel.capitalNetwork.value != null) {
            // Every path in this branch returns, so with 2FA off no verification runs, even when
            // no guide can be shown.
            if (!configAndSupportedTypes.first.is2FAEnabled()) {
                val twoFaNavigator = TwoFaNavigatorLocator.findNavigator(owner.hostActivity)
                if (twoFaNavigator != null) {
                    val twoFaGuideDialog = twoFaNavigator.createTwoFaGuideDialog("ALL")
                    if (twoFaGuideDialog != null) {
                        twoFaGuideDialog.showDialog(owner.hostActivity.supportFragmentManager)
                        return
                    }
                    return
                }
                return
            }
            // Passkey is used only if the config supports it and the view model finds it usable on
            // this activity; the pair's string is passed through unchanged.
            owner.verifyPasskeyOr2FA(
                configAndSupportedTypes.first.isPasskeySupported() && owner.viewModel.isPasskeyUsable(owner.hostActivity),
                configAndSupportedTypes.first.isSMSAuthRequired(),
                configAndSupportedTypes.second
            )
        }
    }
}
