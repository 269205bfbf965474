/*
 * Dialog that counts down three seconds, then runs the callback from newInstance and dismisses
 * itself. During the countdown it shows a prompt with the bank name and the remaining count. The
 * countdown runs in the shared CountdownUtils instance under a fixed key. It starts once the view
 * is created, and dismissing the dialog cancels that key so the callback does not fire after the
 * dialog is gone.
 */
package com.binance.cloud.fiat.tr.v2.deposit.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.binance.cloud.fiat.tr.R
import com.binance.cloud.fiat.tr.databinding.FiatV2DepositDialogIbanCopyBinding
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker
import com.cloud.lib.uikit.dialog.NuiCustomDialogFragment

class DepositIBANCopyDialogFragment : NuiCustomDialogFragment() {

    companion object Factory {
        fun newInstance(
            bankName: String,
            callback: () -> Unit
        ): DepositIBANCopyDialogFragment {
            val fragment = DepositIBANCopyDialogFragment()
            fragment.bankName = bankName
            fragment.callback = callback
            return fragment
        }
    }

    private lateinit var binding2: FiatV2DepositDialogIbanCopyBinding

    private var callback: (() -> Unit)? = null

    private var bankName: String = ""

    /**
     * Every instance of this dialog uses this same key string, so all of them drive and cancel the
     * same countdown entry.
     */
    private val countdownKey = "countdown_key_fiat_deposit_navigate_to_bank_app"

    init {
        // Touching outside the dialog does not dismiss it.
        canceledOnTouchOutside = false
    }

    private fun startCountdown() {
        CountdownUtils.getInstance().start(
            countdownKey,
            interval = 1000L,
            millisInFuture = 3000L,
            listener = object : Ticker.OnTickListener {
                override fun onTick(leftCount: Int, interval: Long, isFinish: Boolean) {
                    // On the finishing tick, the callback runs only if the key was not cancelled,
                    // for example by an earlier dismiss. Every other tick refreshes the prompt
                    // with bankName and leftCount.
                    if (isFinish && !CountdownUtils.getInstance().isCancel(countdownKey)) {
                        callback?.invoke()
                        dismissAllowingStateLoss()
                    } else {
                        binding2.tvPrompt.text = String.format(getString(R.string.f), bankName, leftCount)
                    }
                }

            },
        )
    }

    private fun setupViews() {
        startCountdown()
    }

    override fun onCreateCustomView(container: FrameLayout): View {
        binding2 = FiatV2DepositDialogIbanCopyBinding.inflate(LayoutInflater.from(context), container, false)
        return binding2.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancels before the base dismiss runs, so a finishing tick still pending sees the key as
        // cancelled.
        CountdownUtils.getInstance().cancel(countdownKey)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
