/*
 * Offers a shortcut to deposit the asset passed to newInstance and reports an exposure event each
 * time its view is created. The TRY token gets a fiat icon and fixed texts, while any other asset
 * gets a crypto icon with its name inserted into the texts. Tapping the deposit entry closes the
 * dialog. It then opens the fiat deposit route for TRY, or the crypto deposit screen for any other
 * asset.
 */
package com.cloud.convert.common.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.cloud.convert.R
import com.cloud.convert.databinding.ConvertDialogDepositGuideBinding
import com.cloud.crypto.api.model.CryptoDepositArgument
import com.cloud.lib.common.constant.CompatRoute
import com.cloud.lib.common.constant.Currency
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrConvertTracker
import com.cloud.lib.common.router.Router
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import crypto.DeclarationDialogLocator

class DepositGuideDialogFragment : NuiBaseDialogFragment2() {

    /**
     * Read from the arguments bundle on each access rather than cached, so it always matches what
     * newInstance stored.
     */
    private val asset: String get() = arguments?.getString("asset").orEmpty()
    private lateinit var binding: ConvertDialogDepositGuideBinding

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = ConvertDialogDepositGuideBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        return binding.root
    }

    companion object {
        fun newInstance(asset: String): DepositGuideDialogFragment {
            return DepositGuideDialogFragment().apply {
                // The asset is held in fragment arguments, so it stays after the fragment is
                // recreated by the system.
                arguments = bundleOf("asset" to asset)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because this runs in onViewCreated, the exposure is reported again whenever the view is
        // recreated.
        TrConvertTracker.trackConvert0BalanceAddFundsExposure()
        setupViews()
        setupListeners()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun setupViews() {
        val binding = binding
        // The comparison is against Currency.TRY.token exactly, so only that token takes the fiat
        // branch.
        if (asset == Currency.TRY.token) {
            binding.ivDepositIcon.setImageResource(R.drawable.g)
            binding.tvDepositType.text = getString(R.string.o)
            binding.tvDepositTypeTip.text = getString(R.string.p)
        } else {
            binding.ivDepositIcon.setImageResource(R.drawable.f)
            // The asset code fills the format placeholder in both the title and the tip.
            binding.tvDepositType.text = String.format(getString(R.string.m), asset)
            binding.tvDepositTypeTip.text = String.format(getString(R.string.n), asset)
        }
    }

    private fun setupListeners() {
        val binding = binding
        binding.clDeposit.clickWithTrigger {
            // The dialog closes before navigating, on both branches.
            dismissDialog()
            //跳转 法币兑换 deposit
            if (asset == Currency.TRY.token) {
                TrConvertTracker.trackConvert0BalanceDepositTRYClick()
                // The fiat route is opened without passing the asset.
                Router.path(CompatRoute.FIAT_DEPOSIT).navigation()
            } else {
                TrConvertTracker.trackConvert0BalanceDepositCryptoClick()
                // If loadNavigator returns null, nothing opens, and the dialog has already been
                // dismissed.
                DeclarationDialogLocator.loadNavigator(requireContext())
                    .let { depositService ->
                        depositService?.let {
                            // The asset goes into CryptoDepositArgument so the deposit screen
                            // opens for this asset.
                            it.navigateToCryptoDeposit(requireContext(), CryptoDepositArgument(asset))
                        }
                    }
            }
        }
    }

}
