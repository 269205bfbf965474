/*
 * Callbacks a prefetch task calls when it finishes or is cancelled.
 */
package com.binance.hybrid.prefetch

abstract class SimplePrefetchListener {

    /**
     * 下载完成
     */
    fun onComplete() {}

    /**
     * 下载取消
     */
    fun onCancelled() {}
}
