/*
 * Fits the signature of RxJava's retryWhen handler. Each upstream error raises retryCount. While
 * the count is within maxRetryCount, it becomes a timer whose delay comes from the RetryStrategy.
 * Past that, the error is re-emitted as is and ends the stream.
 */
package com.finance.happywss.core.retry

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class RetryStrategyWithDelay(
    var maxRetryCount: Int,
    var retryStrategy: RetryStrategy,
    var listener: OnReconnectListener? = null
) : Function<Observable<out Throwable>, Observable<*>> {

    /**
     * 记录重试次数
     */
    var retryCount: Long = 0

    /**
     * retryCount is never reset here, so it keeps rising across all errors this instance sees. For
     * example, with maxRetryCount 3 and DefaultRetryStrategy, the waits are 200, 200 and 2000 ms,
     * and the fourth error passes through.
     */
    override fun apply(observable: Observable<out Throwable>): Observable<*> {
        //输入的Observable发出的元素是onError方法中传递出的异常
        return observable.flatMap { throwable ->
            retryCount++
            if (retryCount <= maxRetryCount) {
                // The listener is told before the delay starts, with the count of the attempt
                // about to run.
                listener?.onReconnecting(retryCount)
                //根据重试策略，获取重试延时，封装到延时器
                Observable.timer(retryStrategy.onRetryMs(retryCount), TimeUnit.MILLISECONDS)
            } else {
                Observable.error(throwable)
            }
        }
    }

    interface OnReconnectListener {

        /**
         * 重连中回调
         *
         * @param retryCount 当前重连次数
         */
        fun onReconnecting(retryCount: Long)
    }
}
