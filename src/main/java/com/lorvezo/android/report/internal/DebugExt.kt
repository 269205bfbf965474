/*
 * Runs the block on the receiver only when Janus.DEBUG is true, then returns the receiver.
 */
package com.lorvezo.android.report.internal

import com.lorvezo.android.core.Janus

/**
 * 仅在调试模式下执行 [debug]，返回接收者本身
 */
internal inline fun <T> T.debug(debug: T.() -> Unit) = also {
if (Janus.DEBUG)
    debug(it)
}
