/*
 * Keeps the amount field formatted to the owner's precision via EditTextUtils.formatNumberByScale,
 * and refreshes the receive amount and submit state only once the text already matches that
 * format.
 */
package com.cloud.crypto.view.component

import android.text.Editable
import android.text.TextWatcher
import com.cloud.crypto.databinding.CryptoLayoutWithdrawContentBinding
import com.cloud.lib.common.utils.EditTextUtils

class AmountTextWatcher(
    private val binding: CryptoLayoutWithdrawContentBinding,
    private val owner: WithdrawContentComponent
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val original = binding.etAmount.text.toString()
        val formatted =
            EditTextUtils.formatNumberByScale(original, owner.precision)
        // setText fires this watcher again, so after a reformat the second pass finds matching
        // text and runs the updates.
        if (original != formatted) {
            binding.etAmount.setText(formatted)
            // Puts the cursor back at the end after the replacement.
            binding.etAmount.setSelection(binding.etAmount.text.length)
        } else {
            owner.updateReceiveAmount()
            owner.updateSubmitState()
        }
    }
}
