/*
 * Forwards writes, flushes and closes to a wrapped sink, but stops at the first IOException
 * instead of throwing it. That failure is recorded through FirebaseUtil, failed is set and
 * onException runs. Once failed is true, later calls no longer reach the delegate.
 */
package com.binance.util.cache

import com.cloud.lib.common.apm.FirebaseUtil
import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

open class SafeForwardingSink(delegate: Sink, val onException: (IOException) -> Unit) : ForwardingSink(delegate) {
    /**
     * Once true it stays true; nothing resets it.
     */
    var failed = false

    override fun close() {
        if (failed) {
            return
        }

        try {
            super.close()
        } catch (ignored: IOException) {
            FirebaseUtil.recordException(ignored)

            failed = true
            onException(ignored)
        }
    }

    override fun flush() {
        if (failed) {
            return
        }

        try {
            super.flush()
        } catch (ignored: IOException) {
            FirebaseUtil.recordException(ignored)
            failed = true
            onException(ignored)
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // A write must consume byteCount bytes from source, so skipping them keeps the
            // caller's buffer draining as if written.
            source.skip(byteCount)
            return
        }

        try {
            super.write(source, byteCount)
        } catch (ignored: IOException) {
            FirebaseUtil.recordException(ignored)
            failed = true
            onException(ignored)
        }
    }
}
