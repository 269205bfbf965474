/*
 * Decides what happens next in a withdrawal, based on an authenticator config and the withdraw
 * parameters. If 2FA is not enabled, it shows the 2FA guide dialog and stops. Otherwise it starts
 * the controller's verification. enableBiology is set only when passkeys are both supported by the
 * config and available on this activity.
 */
package com.cloud.crypto.v2.view.component

import com.cloud.crypto.v2.viewmodel.CryptoDepositLiveStore
import com.cloud.twofa.api.model.verify.response.AuthenticatorConfigResponse
import auth.twofa.TwoFaNavigatorLocator

internal class TwoFaGate(
    private val viewModel: CryptoDepositLiveStore,
    private val controller: WithdrawContentController
) : (Pair<AuthenticatorConfigResponse, CryptoDepositLiveStore.WithdrawParams>) -> Unit {

    override fun invoke(pair: Pair<AuthenticatorConfigResponse, CryptoDepositLiveStore.WithdrawParams>) {
        // Does nothing until the view model holds a capital network.
        viewModel.capitalNetwork.value ?: return

        val isPasskeyEnable = pair.first.is2FAEnabled()
        if (!isPasskeyEnable) {
            val activity = controller.activity
            TwoFaNavigatorLocator.findNavigator(activity)
                ?.createTwoFaGuideDialog("ALL")
                ?.showDialog(activity.supportFragmentManager)
            return
        }

        val enableBiology = pair.first.isPasskeySupported() && controller.viewModel.isPasskeyAvailable(controller.activity)
        controller.startVerification(enableBiology, pair.first.isSMSAuthRequired(), pair.second)
    }
}
