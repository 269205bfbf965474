package click

import android.os.SystemClock
import android.view.View

/** The shortest time between two clicks that a throttled listener lets through. */
const val CLICK_INTERVAL_MS = 500L

/** Runs [block] on every click of the view. */
fun <T : View> T.onClick(block: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    setOnClickListener { block(it as T) }
}

/**
 * Runs [block] on a click unless the previous accepted click of this listener came less than
 * [interval] milliseconds before, so a double tap opens a screen once.
 */
fun <T : View> T.onThrottledClick(interval: Long = CLICK_INTERVAL_MS, block: (T) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

fun <T : View> T.onDebounceClick(block: (T) -> Unit) = onThrottledClick(CLICK_INTERVAL_MS, block)

fun <T : View> T.setMiniViewClickListener(block: (T) -> Unit) = onThrottledClick(CLICK_INTERVAL_MS, block)
