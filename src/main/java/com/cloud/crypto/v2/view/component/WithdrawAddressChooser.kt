package com.cloud.crypto.v2.view.component

import com.cloud.crypto.databinding.CryptoV2LayoutWithdrawContentBinding
import com.cloud.crypto.model.dto.WithdrawAddress
import com.cloud.crypto.v2.view.dialog.WithdrawChooseAddressDialogFragment
import com.cloud.crypto.v2.viewmodel.CryptoWithdrawV2ViewModel
import com.cloud.crypto.viewmodel.WithdrawAddressViewModel
import com.cloud.lib.common.base.mvvm.BaseActivity

/**
 * The v2 withdrawal's address book (the content controller's helper, written from its calls): [refresh]
 * opens the address chooser on the saved addresses of the chosen network (all of the asset's without
 * one); a chosen address fills the address and memo inputs, a deleted one is deleted at the server.
 */
internal class WithdrawAddressChooser(
    private val activity: BaseActivity,
    private val binding: CryptoV2LayoutWithdrawContentBinding,
    private val viewModel: CryptoWithdrawV2ViewModel,
    private val addressViewModel: WithdrawAddressViewModel
) {
    private val dialog: WithdrawChooseAddressDialogFragment by lazy {
        WithdrawChooseAddressDialogFragment.newInstance(
            confirmClick = { address: WithdrawAddress -> fillAddress(address) },
            deleteClick = { address: WithdrawAddress ->
                addressViewModel.deleteAddress(address)
                dialog.removeAddress(address)
            }
        )
    }

    private fun fillAddress(address: WithdrawAddress) {
        binding.inputAddress.setText(address.address)
        binding.inputMemo.setText(address.addressTag.orEmpty())
        if (viewModel.assetState.capitalNetwork.value == null) {
            viewModel.assetState.capitalDto.value?.networks?.firstOrNull { it.network == address.network }
                ?.let { viewModel.assetState.setCapitalNetwork(it) }
        }
    }

    fun refresh() {
        val network = viewModel.assetState.capitalNetwork.value
        dialog.setAddresses(
            if (network == null) addressViewModel.store.getAddresses()
            else addressViewModel.getAddressesByNetwork(network.network)
        )
        dialog.showDialog(activity.supportFragmentManager, "WithdrawChooseAddressDialogFragment")
    }
}
