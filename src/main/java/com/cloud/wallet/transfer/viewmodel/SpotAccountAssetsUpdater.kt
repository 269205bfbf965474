/*
 * Suspend callback that stores a received SpotAccountDto's account assets in view model state; a
 * null DTO changes nothing.
 */
package com.cloud.wallet.transfer.viewmodel

import com.cloud.wallet.api.dto.SpotAccountDto

class SpotAccountAssetsUpdater(private val viewModel: TransferViewModel) : suspend (SpotAccountDto?) -> Unit {

    override suspend operator fun invoke(accountDto: SpotAccountDto?) {
        accountDto?.let { dto -> viewModel.state.setSpotAssets(dto.accountAssets) }
    }
}
