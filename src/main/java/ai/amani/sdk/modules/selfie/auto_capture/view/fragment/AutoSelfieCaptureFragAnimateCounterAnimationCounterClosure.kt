package ai.amani.sdk.modules.selfie.auto_capture.view.fragment

import android.os.Handler
import android.view.View
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts down once per second on the handler's thread, writing the current value into the
 * fragment's counter text.
 */
class AutoSelfieCaptureFragAnimateCounterAnimationCounterClosure(
    val fragment: AutoSelfieCaptureFrag,
    val counter: AtomicInteger,
    val handler: Handler
) : Runnable {
    override fun run() {
        fragment.mBinding.counterText.text = counter.get().toString()
        // Tick once per second until the counter has run out, then hide it
        if (counter.getAndDecrement() >= 1) {
            // Reposts itself, so the counter shares one chain of callbacks; removing this runnable
            // from the handler stops the countdown.
            handler.postDelayed(this, 1000L)
        } else {
            fragment.mBinding.counterText.visibility = View.GONE
        }
    }
}
