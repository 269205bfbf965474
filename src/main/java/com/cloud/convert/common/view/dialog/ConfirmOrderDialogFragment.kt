/*
 * Shows a conversion quote so the user can confirm it: the spend and receive amounts, both rates,
 * the fee, and a per-second countdown on the confirm button. Build it through newInstance, which
 * supplies the quote and both callbacks. When the quote's time runs out, the countdown calls
 * refreshCallback, and updateQuotation then redraws the views and restarts the countdown under the
 * same countdownKey. This repeats until the countdown field's budget of automatic refreshes is
 * used up. After that, the button becomes a manual refresh button with a warning. The shared timer
 * is cancelled in setupViews and in onDestroyView so that only one runs for this dialog.
 */
package com.cloud.convert.common.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cloud.convert.R
import com.cloud.convert.common.model.data.ConfirmOrderDialogArgs
import com.cloud.convert.common.model.response.ConvertQuotationResponse
import com.cloud.convert.databinding.ConvertDialogConfirmOrderBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrConvertTracker
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker
import model.NotificationLevel

class ConfirmOrderDialogFragment : NuiBaseDialogFragment2() {

    private lateinit var binding: ConvertDialogConfirmOrderBinding
    /**
     * Set only by newInstance, so invoking it on an instance built any other way throws.
     */
    private lateinit var confirmClick: () -> Unit
    private lateinit var refreshCallback: () -> Unit
    /**
     * When null, setupViews leaves the inflated views unchanged and the countdown starts with 0
     * seconds.
     */
    private var args: ConfirmOrderDialogArgs? = null

    /**
     * Filled in setupViews; the confirm button's label is compared with it to decide between
     * refresh mode and confirm mode.
     */
    private var refreshText: String = ""
    private val countdownKey = "key_countdown_convert_confirm"
    // Automatic quote refreshes left before the user has to refresh manually
    private var countdown = 5

    companion object {
        fun newInstance(
            args: ConfirmOrderDialogArgs,
            confirmClick: () -> Unit,
            refreshCallback: () -> Unit
        ): ConfirmOrderDialogFragment {
            return ConfirmOrderDialogFragment().apply {
                this.args = args
                this.confirmClick = confirmClick
                this.refreshCallback = refreshCallback
            }
        }
    }

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = ConvertDialogConfirmOrderBinding.inflate(LayoutInflater.from(container.context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        // expireTime is in seconds, because startCountdown multiplies it by 1000.
        startCountdown(args?.quotation?.expireTime ?: 0)
    }

    override fun onDestroyView() {
        // Cancelled before super so that no later tick writes to views that are being destroyed.
        CountdownUtils.getInstance().cancel(countdownKey)
        super.onDestroyView()
    }

    private fun setupViews() {
        // Stops any earlier timer, so redrawing from updateQuotation does not leave an old
        // countdown ticking next to the new one.
        CountdownUtils.getInstance().cancel(countdownKey)
        refreshText = getString(R.string.R)

        val binding = binding
        val args = args ?: return

        binding.ivSpendAsset.loadUrlWithCircle(args.spendCoin.assetLogo)
        binding.ivReceiveAsset.loadUrlWithCircle(args.receiveCoin.assetLogo)

        // Each amount is formatted with its own coin's precision and then followed by the quote's
        // asset code.
        val spendAmount = "${NumberUtils.formatINT(args.quotation.fromAmount, args.spendCoin.precision, 0)} ${args.quotation.fromAsset}"
        binding.tvSpendAmount.text = spendAmount
        val receiveAmount = "${NumberUtils.formatINT(args.quotation.toAmount, args.receiveCoin.precision, 0)} ${args.quotation.toAsset}"
        binding.tvReceiveAmount.text = receiveAmount

        binding.tvPriceValue.text = args.quotation.ratio
        binding.tvInversePriceValue.text = args.quotation.inverseRatio

        // The fee uses a fixed precision of 16 instead of a coin's precision.
        val fee = "${NumberUtils.formatINT(args.quotation.totalCommissionAmount, 16, 0)} ${args.quotation.commissionAsset}"
        binding.tvFee.text = String.format(getString(R.string.h), fee)

        // Shows the raw toAmount, unlike the formatted receive amount above.
        binding.tvWillReceiveValue.text = "${args.quotation.toAmount} ${args.quotation.toAsset}"

        with(binding.notification) {
            // Resets the style to LEVEL1, which clears a WARNING style left from an earlier
            // expiry.
            applyLevelStyle(NotificationLevel.LEVEL1)
        }
    }

    private fun setupListeners() {
        val binding = binding
        binding.ivClose.clickWithTrigger {
            TrConvertTracker.trackConvertPreviewBackClick()
            dismissAllowingStateLoss()
        }

        binding.btnCancel.clickWithTrigger {
            TrConvertTracker.trackConvertPreviewBackClick()
            dismissAllowingStateLoss()
        }

        binding.btnConfirm.clickWithTrigger {
            // The mode is read from the button label, which onTick sets to refreshText only once
            // the automatic refreshes are used up.
            val isResetMode = binding.btnConfirm.text == refreshText
            if (isResetMode) {
                TrConvertTracker.trackConvertPreviewRefreshClick()
                // A manual refresh restores the full budget of five automatic refreshes.
                countdown = 5
                refreshCallback.invoke()
            } else {
                TrConvertTracker.trackConvertPreviewConfirmClick()
                // The dialog is dismissed before confirmClick runs, so the caller's confirm action
                // starts with the dialog already closing.
                dismissAllowingStateLoss()
                confirmClick.invoke()
            }
        }
    }

    fun updateQuotation(quotation: ConvertQuotationResponse) {
        // Without a view the binding cannot be drawn into, so a quote that arrives after the view
        // is destroyed is ignored.
        if (view == null) return
        // Changes the quotation on the args object held by this fragment, and setupViews then
        // reads the new values from it.
        args?.quotation = quotation
        setupViews()
        startCountdown(quotation.expireTime)
    }

    fun startCountdown(sec: Int) {
        // Ticks every 1000 ms for 1000 × sec ms in total; for example, expireTime 10 gives 10 000
        // ms, and each tick shows the remaining count on the button.
        CountdownUtils.getInstance().start(
            countdownKey,
            1000L,
            1000L * sec,
            object : Ticker.OnTickListener {
                override fun onTick(leftCount: Int, interval: Long, isFinish: Boolean) {
                    val binding = binding
                    if (isFinish) {
                        // With countdown starting at 5, expiries decrement it 5→4→3→2→1→0 and
                        // refresh each time, which makes five automatic refreshes; the sixth
                        // expiry reaches this branch.
                        if (countdown < 1) {
                            binding.notification.applyLevelStyle(NotificationLevel.WARNING)
                            binding.notification.content = getString(R.string.Q)
                            binding.btnConfirm.text = refreshText
                        } else if (dialog?.isShowing == true && CountdownUtils.getInstance().isFinish(countdownKey) &&
                            this@ConfirmOrderDialogFragment::refreshCallback.isInitialized
                        ) {
                            // The budget is reduced first, and the refresh runs only while the
                            // dialog is showing, the timer reports finished and the callback has
                            // been set.
                            countdown--
                            refreshCallback.invoke()
                        }
                    } else {
                        binding.notification.content = getString(R.string.g)
                        binding.notification.applyLevelStyle(NotificationLevel.LEVEL1)
                        // Writes the remaining tick count into the confirm label's format string.
                        binding.btnConfirm.text = String.format(getString(R.string.f), leftCount)
                    }
                }
            }
        )
    }
}
