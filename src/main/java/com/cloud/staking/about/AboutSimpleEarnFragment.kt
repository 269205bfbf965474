/*
 * Builds the staking product's about page. Four risk rows each open a tip dialog with its own
 * header, body text and image. A FAQ button opens the "/staking/faq" screen. Every dialog is given
 * a listener that holds the same dialog instance, so clicking either of its buttons dismisses it.
 */
package com.cloud.staking.about

import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.router.Router
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingFragmentAboutSimpleEarnBinding

class AboutSimpleEarnFragment : BaseBindingFragment<StakingFragmentAboutSimpleEarnBinding>() {

    override fun initView() = binding.run {
        productTokenRisk.setOnClickListener {
            TipDialog(requireContext(), getString(R.string.D), R.drawable.d).apply {
                // Both button labels use the same string, so whichever button the dialog shows
                // reads the same.
                setBtnTexts(getString(R.string.e), getString(R.string.e))
                hideCancelBtn(true)
                setHeader(getString(R.string.C))
                // `this` is the TipDialog inside apply, so the listener dismisses exactly this
                // instance and not some other dialog.
                setDialogBtnClickListener(TokenRiskDialogListener(this))
            }.show()
        }

        productLiquidityRisk.setOnClickListener {
            TipDialog(requireContext(), getString(R.string.z), R.drawable.d).apply {
                setBtnTexts(getString(R.string.e), getString(R.string.e))
                hideCancelBtn(true)
                setHeader(getString(R.string.y))
                setDialogBtnClickListener(LiquidityRiskDialogListener(this))
            }.show()
        }

        productMarketRisk.setOnClickListener {
            TipDialog(requireContext(), getString(R.string.B), R.drawable.d).apply {
                setBtnTexts(getString(R.string.e), getString(R.string.e))
                hideCancelBtn(true)
                setHeader(getString(R.string.A))
                setDialogBtnClickListener(MarketRiskDialogListener(this))
            }.show()
        }

        productRiskWarning.setOnClickListener {
            TipDialog(requireContext(), getString(R.string.F), R.drawable.d).apply {
                setBtnTexts(getString(R.string.e), getString(R.string.e))
                hideCancelBtn(true)
                setHeader(getString(R.string.E))
                setDialogBtnClickListener(RiskWarningDialogListener(this))
            }.show()
        }

        faqButton.setOnClickListener {
            // This path matches the @Route on StakingFAQActivity; the navigation call receives the
            // fragment's context.
            Router.path("/staking/faq").navigation(context)
        }

        // Ends the run block with Unit so the expression-bodied initView returns Unit rather than
        // the last listener call's result.
        Unit
    }

    /**
     * Left empty because every listener is attached in initView.
     */
    override fun initEvent() {

    }
}
