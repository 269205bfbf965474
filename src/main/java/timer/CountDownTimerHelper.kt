package timer

import android.os.CountDownTimer

/**
 * A count-down on the main looper that reports each tick and the end to a [TickListener]; callers
 * use a very long duration to repeat an action every interval until they cancel.
 */
class CountDownTimerHelper private constructor(
    millisInFuture: Long,
    countDownInterval: Long,
    private val listener: TickListener
) {
    interface TickListener {
        fun onTick(millisUntilFinished: Long)
        fun onFinish()
    }

    private val timer = object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) = listener.onTick(millisUntilFinished)
        override fun onFinish() = listener.onFinish()
    }

    fun start() {
        timer.start()
    }

    fun cancel() {
        timer.cancel()
    }

    companion object {
        @JvmStatic
        fun create(millisInFuture: Long, countDownInterval: Long, listener: TickListener) =
            CountDownTimerHelper(millisInFuture, countDownInterval, listener)
    }
}
