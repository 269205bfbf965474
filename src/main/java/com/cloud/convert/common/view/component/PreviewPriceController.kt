/*
 * Shows the rate of a conversion quotation in a preview row and runs a timed auto-refresh.
 * showQuotation writes the direct or inverse ratio, makes the root visible and starts an 8-second
 * progress animation. When that animation ends on its own, it lowers a countdown and calls
 * callPreviewQuotation. If the refreshed quotation comes back through showQuotation with
 * isFromInput false, the cycle repeats until the countdown is spent. The refresh icon flips
 * between direct and inverse rates using the view model's latest quotation, and that choice lives
 * in a companion field shared by every instance.
 */
package com.cloud.convert.common.view.component

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import com.cloud.convert.common.model.response.ConvertQuotationResponse
import com.cloud.convert.crypto.viewmodel.CryptoConvertViewModel
import com.cloud.convert.databinding.ConvertLayoutPreviewPriceBinding
import click.onClick

class PreviewPriceController(
    private val binding: ConvertLayoutPreviewPriceBinding,
    private val viewModel: CryptoConvertViewModel,
    private val callPreviewQuotation: () -> Unit
) {
    /**
     * Length of one progress cycle, turned into the animator duration as 8 * 1000 ms.
     */
    private val refreshSeconds = 8

    private val maxInputCountdown = 4

    /**
     * Refreshes still allowed, shared by successive showQuotation calls; only an input-driven
     * quotation sets it back to the maximum.
     */
    private var countdown = maxInputCountdown

    /**
     * The running progress animator, or null when none runs; cancelAnimator nulls it so a second
     * cancel does nothing.
     */
    private var animator: ValueAnimator? = null

    init {
        // show ends by calling hide, so a new controller leaves the root GONE until the first
        // quotation arrives.
        show()
        bindRefreshClick()
    }

    fun bindRefreshClick() {
        binding.ivPreviewTransfer.onClick {
            val state = viewModel.viewState.quotation.value
            // Before any quotation is loaded, taps on the icon do nothing.
            if (state != null && state.first != null)
                toggleRatio(state.first!!)

        }
    }

    fun show() {
        binding.ivPreviewTransfer.visibility = View.VISIBLE
        hide()
    }

    fun hide() {
        if (binding.root.visibility == View.VISIBLE) {
            binding.root.visibility = View.GONE
        }
        cancelAnimator()
    }

    fun showQuotation(quotation: ConvertQuotationResponse, isFromInput: Boolean) {
        if (inverseMode == 0) {
            binding.tvPreviewPrice.text = quotation.ratio
        } else {
            binding.tvPreviewPrice.text = quotation.inverseRatio
        }
        ensureVisible()
        cancelAnimator()

        // 每轮进度动画结束后重新请求报价,次数用完后停止;来自输入时重置次数
        if (isFromInput) {
            countdown = maxInputCountdown
        }
        // Trace: input sets 4, then natural ends leave 3, 2, 1, 0 and each calls for a refresh; a
        // later non-input quotation still shows its rate but returns here with no new animation.
        if (countdown <= 0) {
            return
        }
        animator = ValueAnimator.ofFloat(0f, 100f)
        animator?.apply {
            duration = refreshSeconds * 1000L
            // The animated value runs from 0 to 100, which is the progress bar's range.
            addUpdateListener(this@PreviewPriceController::onAnimationUpdate)
            addListener(object : Animator.AnimatorListener {
                private var cancelled = false

                override fun onAnimationStart(animation: Animator) {
                    binding.progressBar.setProgress(0)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Acts only on a natural end: cancel() triggers onAnimationCancel and then
                    // onAnimationEnd, which the flag set on cancel skips, and showQuotation
                    // cancels before starting anew.
                    if (cancelled) {
                        return
                    }
                    // Decrement before the check, so the call happens while the count ends at 0 or
                    // more, giving exactly maxInputCountdown refreshes.
                    countdown--
                    if (countdown >= 0) {
                        callPreviewQuotation()
                    }
                    binding.progressBar.setProgress(100)
                }

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                    binding.progressBar.setProgress(0)
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            start()
        }
    }

    private fun onAnimationUpdate(animatedAnimator: ValueAnimator) {
        // Truncating to Int gives whole-percent progress steps from 0 to 100.
        val value = (animatedAnimator.animatedValue as Float).toInt()
        binding.progressBar.setProgress(value)
    }

    fun cancelAnimator() {
        animator?.let {
            it.cancel()
        }
        animator = null
    }

    /**
     * Flips the shared mode and rewrites the text at once, so later showQuotation calls keep the
     * chosen direction.
     */
    private fun toggleRatio(quotation: ConvertQuotationResponse) {
        if (inverseMode == 0) {
            inverseMode = 1
            binding.tvPreviewPrice.text = quotation.inverseRatio
        } else {
            inverseMode = 0
            binding.tvPreviewPrice.text = quotation.ratio
        }
    }

    fun ensureVisible() {
        if (binding.root.visibility != View.VISIBLE) {
            binding.root.visibility = View.VISIBLE
        }
    }

    /**
     * Being in the companion, the mode survives new controllers and applies to all of them.
     */
    companion object {
        // 0 显示正向汇率,1 显示反向汇率
        private var inverseMode = 0
    }
}
