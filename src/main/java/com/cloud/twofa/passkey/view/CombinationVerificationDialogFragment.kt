package com.cloud.twofa.passkey.view

import com.cloud.lib.common.base.dialog.BaseFullScreenDialogFragment
import com.cloud.lib.common.utils.countdown.Ticker
import com.cloud.lib.common.widget.input.VerificationCodeInput
import com.cloud.twofa.R
import com.cloud.twofa.databinding.TwofaMfaActivityCombinationVerificationBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CombinationVerificationDialogFragment : BaseFullScreenDialogFragment<TwofaMfaActivityCombinationVerificationBinding>() {

    inner class ResendTickListener(
        private val input: VerificationCodeInput
    ) : Ticker.OnTickListener {
        /**
         * Once the countdown finishes the resend text comes back and is clickable again; while it
         * is still running the text shows the seconds left and stays disabled, so a new code
         * cannot be requested early.
         */
        override fun onTick(leftCount: Int, interval: Long, isFinish: Boolean) {
            if (isFinish) {
                input.setRightText(R.string.j)
                input.enableRightText(true)
            } else {
                // The string resource carries one format slot, filled with leftCount, for example
                // 30 gives the text for thirty seconds left.
                val text = String.format(
                    getString(R.string.i),
                    leftCount
                )
                input.setRightText(text)
                input.enableRightText(false)
            }
        }
    }

    // Short pause before switching to passkey verification
    class SwitchToPasskeyDelay : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Suspends the calling coroutine for 600 ms without blocking the thread.
            delay(600L)
        }
    }
}
