/*
 * Hands each collected transfer status to the wallet view model's handleTransferStatus without any
 * filtering.
 */
package com.cloud.wallet.viewmodel

import com.cloud.wallet.api.dto.TransferStatus

class TransferStatusCollector(private val viewModel: WalletBalancesViewModel) : suspend (TransferStatus) -> Unit {
    override suspend fun invoke(status: TransferStatus) {
        viewModel.handleTransferStatus(status)
    }
}
