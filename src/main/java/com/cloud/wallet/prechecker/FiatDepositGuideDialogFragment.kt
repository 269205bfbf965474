/*
 * Dialog that guides the user to fiat deposit and reports the outcome through a callback passed to
 * newInstance. The listeners are attached in onViewCreated. Closing dismisses the dialog and
 * reports 1. Add Funds dismisses it, routes to the fiat deposit page, and reports 2 from the
 * navigation callback.
 */
package com.cloud.wallet.prechecker

import android.os.Bundle
import android.view.View

import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.constant.CompatRoute
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.router.Router
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletDialogFiatDepositGuideBinding

class FiatDepositGuideDialogFragment :
    BasePageDialogFragment<WalletDialogFiatDepositGuideBinding>() {

    // Receives 1 when the dialog is closed, 2 after navigating to the fiat deposit page
    private var resultCallback: ((Int) -> Unit)? = null

    init {
        customWindowAnimations = R.style.fiatDepositGuideAnimation
    }

    private fun setupListeners() = binding.run {
        ivClose.clickWithTrigger {
            dismissAllowingStateLoss()
            // dismissAllowingStateLoss avoids the exception a normal dismiss throws once the
            // fragment's state has been saved.
            resultCallback?.invoke(1)
        }

        btnAddFunds.clickWithTrigger {
            dismissAllowingStateLoss()
            Router.path(CompatRoute.FIAT_DEPOSIT)
                .navigation(null) {
                    // Runs only if the router calls this callback, by which time the dialog is
                    // already dismissed.
                    resultCallback?.invoke(2)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {

    }

    companion object {
        fun newInstance(callback: ((Int) -> Unit)?): FiatDepositGuideDialogFragment {
            return FiatDepositGuideDialogFragment().apply {
                // Held in a plain field rather than in arguments, so a fragment the system
                // recreates has a null callback and reports nothing.
                resultCallback = callback
            }
        }
    }
}
