/*
 * Wraps an optional callback and does nothing when it is null.
 */
package com.cloud.crypto.diff

class KycHomeCallback(
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
