/*
 * Declares the hooks a withdraw page reports to: network choice, address input or pick, max-amount
 * fill, confirmation, and loaded capital and withdraw-limit data.
 */
package com.cloud.crypto.view.component

import com.cloud.crypto.model.dto.WithdrawAddress
import com.cloud.crypto.model.dto.WithdrawLimitDto
import com.cloud.wallet.api.dto.CapitalDto
import com.cloud.wallet.api.dto.CapitalNetwork

/**
 * Callback for user actions and data updates on the withdraw page.
 */
interface WithdrawCallback {
    fun onNetworkSelected(network: CapitalNetwork)

    fun onAddressInput(address: String)

    fun onMaxFill(maxAmount: String, asset: String)

    fun onAddressPicked(address: WithdrawAddress)

    fun onConfirm()

    fun onCapitalLoaded(capital: CapitalDto)

    fun onLimitLoaded(limit: WithdrawLimitDto)
}
