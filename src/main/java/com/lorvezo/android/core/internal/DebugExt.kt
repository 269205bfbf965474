package com.lorvezo.android.core.internal

import com.lorvezo.android.core.Janus

/**
 * Runs the block only when Janus.DEBUG is set and always returns the receiver, so calls can be
 * chained.
 */
internal inline fun <T> T.debug(debug: (T) -> Unit): T {
    if (Janus.DEBUG) {
        debug(this)
    }
    return this
}

/**
 * Logs the text under Janus's tag while Janus.DEBUG is set.
 */
internal fun String.print() {
    debug { android.util.Log.d("Janus", it) }
}
