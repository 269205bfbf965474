/*
 * Reacts to any change in the withdraw amount input by hiding its keyboard and having the
 * controller refresh the dependent withdraw views.
 */
package com.cloud.crypto.v2.view.component

import com.cloud.crypto.databinding.CryptoV2LayoutWithdrawContentBinding

internal class ContentChangeHandler(
    private val binding: CryptoV2LayoutWithdrawContentBinding,
    private val controller: WithdrawContentController
) : (String, String) -> Unit {

    /**
     * Both arguments go unused, so every change triggers the same refresh.
     */
    override fun invoke(content: String, cleanNum: String) {
        binding.inputAmount.hideKeyboard()
        controller.updateReceiveAmount()
        controller.refreshWithdrawButton()
    }
}
