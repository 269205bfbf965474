/*
 * Toggles the agreement icon's selected state on each click; the confirm button stays inactive
 * while the icon is unselected.
 */
package com.cloud.crypto.declaration.view

import android.widget.ImageView
import com.cloud.crypto.databinding.CryptoActivityRefundBinding

class AgreementToggleListener(
    private val binding: CryptoActivityRefundBinding
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        view.setSelected(!view.isSelected())
        binding.confirmButton.setInactive(!view.isSelected())
    }
}
