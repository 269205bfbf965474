/*
 * Abstract listener base whose completion and cancellation callbacks do nothing and cannot be
 * overridden, because they are not open.
 */
package com.binance.hybrid.videochat

abstract class SimplePrefetchListener {

    fun onComplete() {

    }

    fun onCancelled() {

    }
}
