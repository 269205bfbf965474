/*
 * Shows a deposit-guide dialog for one asset and records an exposure event each time its view is
 * created. Its texts and the click event it tracks depend on whether the asset equals the TRY
 * token. Tapping the deposit row closes the dialog, tracks the click and opens the crypto deposit
 * screen for the asset.
 */
package com.cloud.trade.spot.v2.core.exchange.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cloud.lib.common.constant.Currency
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTradeTracker
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.trade.spot.R
import com.cloud.trade.spot.databinding.TradeSpotV2DialogDepositGuideBinding
import navigation.DepositNavigator

class DepositGuideDialogFragment : NuiBaseDialogFragment2() {

    /**
     * Only newInstance assigns this field, and it is not kept in the fragment arguments.
     * setupViews and the click handler read it, so it must be set before the view is created.
     */
    private var asset: String = ""

    private lateinit var binding: TradeSpotV2DialogDepositGuideBinding

    override fun onCreateCustomView(container: FrameLayout): View {
        binding =
            TradeSpotV2DialogDepositGuideBinding.inflate(
                LayoutInflater.from(container.context),
                container,
                false
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so a recreated view tracks exposure again.
        TrTradeTracker.trackTrade0BalanceAddFundsExposure()

        setupViews()
        setupListeners()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun setupViews() {
        binding.run {
            // TRY uses its own fixed strings. Any other asset fills format strings with its
            // symbol, for example "BTC" inserted into strings p and q.
            if (asset == Currency.TRY.token) {
                tvDepositType.text = getString(R.string.r)
                tvDepositTypeTip.text = getString(R.string.s)
            } else {
                tvDepositType.text =
                    String.format(getString(R.string.p), asset)
                tvDepositTypeTip.text =
                    String.format(getString(R.string.q), asset)
            }
        }
    }

    private fun setupListeners() {
        binding.run {
            clDeposit.clickWithTrigger {
                // The dialog is dismissed before the click is tracked and before navigation. Both
                // branches open the same crypto deposit screen and differ only in the tracked
                // event.
                dismissDialog()

                if (asset == Currency.TRY.token) {
                    TrTradeTracker.trackTrade0BalanceAddFundsDepositTRYClick()
                } else {
                    TrTradeTracker.trackTrade0BalanceAddFundsDepositCryptoClick()
                }

                DepositNavigator.openCryptoDeposit(
                    requireContext(),
                    asset
                )
            }

        }
    }

    companion object {
        /**
         * Create the dialog through this factory so that asset is set before onViewCreated reads
         * it.
         */
        fun newInstance(asset: String): DepositGuideDialogFragment =
            DepositGuideDialogFragment().also {
                it.asset = asset
            }
    }
}
