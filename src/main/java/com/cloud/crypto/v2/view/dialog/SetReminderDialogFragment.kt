/*
 * Confirmation dialog for setting a deposit or withdraw reminder on a network, showing the
 * signed-in user's email. The factory stores the mode, network and callback in fields, which
 * setupViews and setupListeners read once the view is created. Cancel only dismisses the dialog,
 * while confirm dismisses it and then runs the callback.
 */
package com.cloud.crypto.v2.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoV2DialogSetReminderBinding
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.lib.uikit.ext.onSingleClick
import com.cloud.wallet.api.dto.CapitalNetwork

internal class SetReminderDialogFragment : NuiBaseDialogFragment2() {

    companion object {
        fun newInstance(
            isDeposit: Boolean,
            network: CapitalNetwork?,
            confirmClick: () -> Unit
        ): SetReminderDialogFragment {
            return SetReminderDialogFragment().apply {
                this.isDeposit = isDeposit
                this.network = network
                this.confirmClick = confirmClick
            }
        }
    }

    private lateinit var binding: CryptoV2DialogSetReminderBinding

    /**
     * Picks the deposit or withdraw tip text and defaults to deposit.
     */
    internal var isDeposit: Boolean = true
    internal var network: CapitalNetwork? = null
    internal var confirmClick: (() -> Unit)? = null

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = CryptoV2DialogSetReminderBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        // With no network the tip keeps the text from the layout.
        network?.let {
            val tipRes = if (isDeposit) R.string.deposit_reminder_tip else R.string.withdraw_reminder_tip
            // The tip string's format slots take the asset first and the network name second.
            binding.tvTip.text = String.format(getString(tipRes), it.asset, it.networkName)

        }

        // With no signed-in user the email is null, which a TextView shows as empty.
        binding.tvEmail.text = UserManager.getInstance().getUser()?.email
    }

    private fun setupListeners() {
        binding.btnCancel.onSingleClick {
            dismissDialog()
        }
        binding.btnConfirm.onSingleClick {
            // dismissDialog is called before the callback, and a null callback just closes the
            // dialog.
            dismissDialog()
            confirmClick?.invoke()
        }
    }

}
