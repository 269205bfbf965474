/*
 * Copies the owner's current amount into the amount field each time it is invoked; the TextView
 * passed in is ignored.
 */
package com.cloud.crypto.view.component

import android.widget.TextView
import com.cloud.crypto.databinding.CryptoLayoutWithdrawContentBinding

class AmountTextSetter(
    private val binding: CryptoLayoutWithdrawContentBinding,
    private val owner: WithdrawContentComponent
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        this.binding.etAmount.setText(this.owner.currentAmount)
    }
}
