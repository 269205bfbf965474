/*
 * Routes the user after the transfer status check. Status 1 opens the transfer screen with the
 * email, area code and mobile. Any other non-null status leads to the binding prompt.
 */
package com.cloud.wallet.di

import android.content.Context

import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.api.dto.TransferStatus

internal class WalletApiServiceImplNavigateToTransferPreCheckClosure5(
    private val impl: WalletApiServiceImpl,
    private val context: Context
) : suspend (TransferStatus?) -> Unit {
    
    override suspend operator fun invoke(status: TransferStatus?) {
        // A null status does nothing.
        if (status != null) {
            // Whatever isOauthUser holds, any status other than 1 reaches goBindBinance, either
            // here or through the final else.
            if (status.status == 0 && status.isOauthUser == 0 ){
                impl.goBindBinance(context)
            } else if (status.status == 1) {
                // If loadWalletApi returns null, nothing is opened.
                WalletApiLocator.loadWalletApi(context)?.navigateToTransfer(
                    context,
                    status.email,
                    status.areaCode,
                    status.mobile
                )
            } else {
                impl.goBindBinance(context)
            }
        }
    }
}
