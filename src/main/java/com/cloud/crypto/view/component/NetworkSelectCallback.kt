/*
 * Stores a chosen CapitalNetwork in the owner's view-model state through setCapitalNetwork.
 */
package com.cloud.crypto.view.component

import com.cloud.wallet.api.dto.CapitalNetwork

class NetworkSelectCallback(private val owner: WithdrawContentComponent) : (CapitalNetwork) -> Unit {
    override fun invoke(network: CapitalNetwork) {
        owner.viewModel.state.setCapitalNetwork(network)
    }
}
