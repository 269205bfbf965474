/*
 * Manages the saved-address part of a withdraw form: a lazily created chooser dialog, filling a
 * picked address into the address and memo inputs, and deleting an address after confirmation.
 * refreshAddressDialog reads the capital and selected network from the withdraw view model and the
 * saved addresses from the address view model. It then reconciles the dialog's list and highlight
 * before showing it. Picking an address can also set the network when none is chosen yet.
 */
package com.cloud.crypto.view.component

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cloud.crypto.databinding.CryptoLayoutWithdrawContentBinding
import com.cloud.crypto.model.dto.WithdrawAddress
import com.cloud.crypto.view.dialog.ChooseAddressDialog
import com.cloud.crypto.viewmodel.CryptoWithdrawViewModel
import com.cloud.crypto.viewmodel.WithdrawAddressViewModel
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.wallet.api.dto.CapitalDto
import com.cloud.wallet.api.dto.CapitalNetwork

internal class WithdrawContentHelper(
    private val activity: AppCompatActivity,
    private val contentBinding: CryptoLayoutWithdrawContentBinding,
    private val viewModel: CryptoWithdrawViewModel,
    private val addressViewModel: WithdrawAddressViewModel
) {

    /**
     * Built on first access; its delete taps open the confirmation below, and its confirm taps
     * fill the form.
     */
    val chooseAddressDialog: ChooseAddressDialog by lazy {
        ChooseAddressDialog.create(
            deleteClick = { address: WithdrawAddress ->
                showDeleteConfirm(address)
            },
            confirmClick = { item: WithdrawAddress ->
                fillAddress(item)
            }
        )
    }

    /**
     * Fill the selected saved address into the input form.
     * If the current network is still empty, resolve the matching network from the new address.
     */
    fun fillAddress(address: WithdrawAddress) {
        contentBinding.etAddress.setText(address.address)
        // An empty tag clears any memo already in the form.
        contentBinding.etMemo.setText(address.addressTag.orEmpty())
        // A network is derived from the address only when none is chosen yet: it is the first
        // network of the current capital whose network value equals the address's. With no capital
        // or no match, the network stays unset.
        if (viewModel.state.capitalNetwork.value == null) {
            val capital = viewModel.state.capital.value as? CapitalDto ?: return
            capital.networks.firstOrNull { it.network == address.network }?.let {
                viewModel.state.setCapitalNetwork(it)
            }
        }
    }

    /**
     * Remove an address from the currently opened dialog.
     */
    fun showAddressDetail(address: WithdrawAddress) {
        chooseAddressDialog.removeAddress(address)
    }

    /**
     * Returns without showing anything when no capital is loaded. Otherwise one of three cases
     * applies: no saved addresses empties the list, no selected network shows all addresses, and a
     * selected network shows only its own addresses. The dialog is then shown if it is not already
     * open.
     */
    fun refreshAddressDialog() {
        val capital = viewModel.state.capital.value as? CapitalDto ?: return
        val selectedNetwork = viewModel.state.capitalNetwork.value as? CapitalNetwork
        val sourceAddresses = addressViewModel.store.getAddresses()
        val dialog = chooseAddressDialog

        if (sourceAddresses.isEmpty()) {
            dialog.refreshSelection()
            if (!dialog.isListEmpty()) {
                dialog.replaceAddresses(emptyList())
            }
        } else if (selectedNetwork == null) {
            // Before network is selected, only refresh when asset itself changed.
            if (!dialog.hasSameAsset(capital.asset)) {
                // When the asset is the same, the existing list and highlight are kept as they
                // are.
                dialog.refreshSelection()
                dialog.replaceAddresses(sourceAddresses)
            }
        } else {
            val filteredAddresses = addressViewModel.getAddressesByNetwork(selectedNetwork.network)
            if (filteredAddresses.isEmpty()) {
                dialog.refreshSelection()
                if (!dialog.isListEmpty()) {
                    dialog.replaceAddresses(emptyList())
                }
            } else {
                val currentAddress = contentBinding.etAddress.text.toString()
                val isSameAsset = dialog.hasSameAsset(capital.asset)
                // The list comparison is skipped when the asset differs, since the list is rebuilt
                // anyway.
                val isSameAddressList = isSameAsset && dialog.isSameAddressList(filteredAddresses)

                if (!isSameAsset || !isSameAddressList) {
                    dialog.refreshSelection()
                    if (currentAddress.isNotEmpty()) {
                        // The highlight index is looked up in the new filtered list before that
                        // list replaces the old one, matching on network, typed address and memo.
                        dialog.updateSelection(
                            dialog.indexOfAddress(
                                addresses = filteredAddresses,
                                network = selectedNetwork.network,
                                address = currentAddress,
                                memo = contentBinding.etMemo.text.toString()
                            )
                        )
                    }
                    dialog.replaceAddresses(filteredAddresses)
                } else if (currentAddress.isNotEmpty()) {
                    // The list is unchanged, so only the highlight moves to the entry matching the
                    // typed address and memo.
                    dialog.selectAddress(
                        network = selectedNetwork.network,
                        address = currentAddress,
                        memo = contentBinding.etMemo.text.toString()
                    )
                } else {
                    // Reset stale highlight when user has not filled the address input yet.
                    dialog.resetSelection()
                }
            }
        }

        if (!dialog.isShowDialog()) {
            dialog.showChooser(activity.supportFragmentManager)
        }
    }

    private fun showDeleteConfirm(address: WithdrawAddress) {
        // Confirm destructive address deletion before updating local store.
        val confirmDialog = TipDialog(
            context = activity,
            contentText = activity.getString(com.cloud.crypto.R.string.M0),
            tipIconResId = com.cloud.crypto.R.drawable.k,
        )
        // The dialog is not cancelable, so it closes only through one of its two buttons.
        confirmDialog.setCancelable(false)
        confirmDialog.hideTipIcon(false)
        confirmDialog.hideCancelBtn(false)
        confirmDialog.setHeader(activity.getString(com.cloud.crypto.R.string.N0))
        confirmDialog.setButtonOrientation(ButtonOrientation.VERTICAL)
        confirmDialog.setBtnTexts(
            activity.getString(com.cloud.crypto.R.string.b),
            activity.getString(com.cloud.crypto.R.string.a)
        )
        confirmDialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onCancelClick(view: View) {
                confirmDialog.dismiss()
            }

            override fun onConfirmClick(view: View) {
                confirmDialog.dismiss()
                // Deletion runs only on confirm and goes through the address view model, not
                // through the chooser directly.
                addressViewModel.deleteAddress(address)
            }
        })
        confirmDialog.show()
    }
}
