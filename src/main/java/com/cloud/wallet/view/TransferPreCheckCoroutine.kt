/*
 * Suspending block that starts a transfer pre-check: logged-out users are sent to login and it
 * stops there, otherwise a loading dialog is shown around the wallet API's pre-check navigation.
 */
package com.cloud.wallet.view

import com.cloud.lib.common.auth.UserManager
import com.cloud.wallet.api.WalletApiLocator
import kotlinx.coroutines.CoroutineScope

class TransferPreCheckCoroutine(
    private val fragment: WalletContainerFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!UserManager.getInstance().isLogin()) {
            fragment.navigateToLogin()
            return
        }
        fragment.showLoadingDialog(true)
        // If no wallet API is returned, navigation is skipped but the dialog is still hidden.
        WalletApiLocator.loadWalletApi(fragment.requireActivity())
            ?.navigateToTransferPreCheck(fragment.requireActivity(), fragment.childFragmentManager)
        fragment.hideLoadingDialog()
    }
}
