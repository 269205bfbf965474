/*
 * Shares prewarm task results by name between the producer and its consumers. onTaskStart stores a
 * loading ResultWrapper. onTaskCompleted fills it in, releases its latch and schedules its
 * removal, while waitResult blocks on that latch. The start call must come first, because a
 * completion with no stored entry is only logged.
 */
package com.misanor.perf.prewarm.shared

import androidx.collection.LruCache
import com.misanor.perf.prewarm.delay.DelayRunnableHelper
import com.misanor.perf.prewarm.delay.IDelayExecutor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * 预热分享助手
 * 具有返回结果复用能力
 * 和持久超时清理能力
 */
class PreWarmSharedHelper(
    private val delayExecutor: IDelayExecutor,
    private val logger: (String) -> Unit = {},
) {
    companion object {
        /**
         * 预热任务多久过期
         * 防止持有过多无用缓存
         *
         * 注意： 此过期时间同样作用在，预热任务开始，和预热任务结束，如果预热任务正常情况下配置的远小于此时间，请主动调用[clear]
         */
        const val DEFAULT_EXPIRE_TIME_OUT = 30 * 1000L

        /**
         * 默认等待预热结果超时
         */
        const val DEFAULT_WAIT_TIME_OUT: Long = 15 * 1000L
    }

    /**
     * 预热任务结果缓存
     */
    private val preWarmTaskResultCache = ConcurrentHashMap<String, ResultWrapper>()
    // Pending removals are keyed by task name, so storing the same name again cancels the old one.
    private val clearRunnableHelper = DelayRunnableHelper(delayExecutor)

    private fun cancelRemoveResultRunnable(name: String) {
        clearRunnableHelper.cancelRunnable(name)
    }

    /**
     * 预热任务完成
     * @param name 预热任务名称
     * @param result 预热任务结果
     * @param expireTimeout 结果缓存过期时间
     */
    fun onTaskCompleted(name: String, result: Any, expireTimeout: Long = DEFAULT_EXPIRE_TIME_OUT) {
        putResult(name,result, expireTimeout)
    }

    /**
     * 预热任务开始
     *
     * @param name 预热任务名称
     * @param expireTimeout 结果缓存过期时间
     */
    fun onTaskStart(name: String, expireTimeout: Long = DEFAULT_EXPIRE_TIME_OUT) {
        putResult(name,
            ResultWrapper(
                loading = true,
                time = System.currentTimeMillis(),
                expireTimeout = expireTimeout
            ))
    }

    // Returns false and evicts a stale entry. A loading entry is stale past DEFAULT_WAIT_TIME_OUT,
    // so one started 16000 ms ago is removed. A finished entry is stale once its age exceeds
    // expireTimeout, unless expireTimeout is 0 or less.
    internal fun checkResult(name: String): Boolean {
        val r = preWarmTaskResultCache[name]
        r ?: return false
        if (r.loading) {
            // 判断是否超时
            if (System.currentTimeMillis() - r.time > DEFAULT_WAIT_TIME_OUT) {
                logger("remove pre warm task result: $name, because it is not loading completed and timeout")
                preWarmTaskResultCache.remove(name)
                return false
            }
        } else {
            // 判断是否超时
            /**
             * 如果缓存时间大于0，并且当前时间减去缓存时间大于过期时间，则移除缓存
             */
            if (r.expireTimeout > 0 && System.currentTimeMillis() - r.time > r.expireTimeout) {
                logger("remove pre warm task result: $name, because it is expired")
                preWarmTaskResultCache.remove(name)
                return false
            }
        }
        return true
    }

    // Latches are not released here, so a thread already blocked in waitResult keeps waiting until
    // its own timeout.
    fun clear() {
        preWarmTaskResultCache.clear()
        clearRunnableHelper.clear()
        logger("clear pre warm task result cache")
    }

    /**
     * 预热任务的额外信息包装
     *
     * @param loading 都判断此值，为true则wait，否则注意结果是否为空
     * @param time 结果写入时间
     * @param expireTimeout 0 表示无过期状态
     */
    class ResultWrapper(
        @Volatile var result: Any? = null,
        @Volatile var loading: Boolean = false,
        var time: Long = System.currentTimeMillis(),
        var expireTimeout: Long = DEFAULT_EXPIRE_TIME_OUT
    ) {
        /**
         * 加载countdown
         */
        val countDownLatch by lazy { CountDownLatch(1) }
    }

    class ResultLruCache(maxSize: Int) : LruCache<String, ResultWrapper>(maxSize) {
        public override fun sizeOf(key: String, value: ResultWrapper): Int {
            return super.sizeOf(key, value)
        }
    }

    internal fun putResult(name: String, result: Any,expireTimeout: Long= DEFAULT_EXPIRE_TIME_OUT) {
        // 优先主动移除缓存的清理任务
        cancelRemoveResultRunnable(name)
        // A wrapper is stored as given, replacing any existing entry, and no removal is scheduled
        // for it. This is how onTaskStart registers a loading entry.
        if (result is ResultWrapper) {
            // 主动设置的情况，不做其他
            result.expireTimeout = expireTimeout
            // 如果是类的包装，则，不主动做其他操作
            preWarmTaskResultCache[name] = result
            return
        }
        logger("put pre warm task result: $name, result: $result")
        val resultWrapper = preWarmTaskResultCache[name]
        // A plain result with no prior onTaskStart entry is dropped, and waitResult keeps
        // returning null.
        if (resultWrapper == null) {
            logger("put pre warm task result: $name, result: $result, but resultWrapper is null, please check the task is triggered or not")
            return
        }
        resultWrapper.result = result
        resultWrapper.loading = false
        // The volatile result and loading fields are written before countDown, so a waiter
        // released by the latch sees the final values.
        resultWrapper.countDownLatch.countDown()
        resultWrapper.time = System.currentTimeMillis()
        resultWrapper.expireTimeout = expireTimeout
        // 延迟清理结果缓存
        if (expireTimeout > 0) {
            removeResultDelay(name, expireTimeout)
        }
    }

    /**
     * 延迟移除结果缓存
     * @param name 预热任务名称
     * @param delay 延迟移除结果缓存的时间
     */
    fun removeResultDelay(name: String, delay: Long = DEFAULT_EXPIRE_TIME_OUT) {
        // checkResult may evict a stale entry here, and then nothing is scheduled.
        if (!checkResult(name)) {
            logger("removeResultDelay not exist, name:$name, delay:$delay")
            return
        }
        val runnable = Runnable {
            preWarmTaskResultCache.remove(name)
            logger("remove pre warm task result: $name")
        }
        logger("post to remove pre warm task result: $name delay: $delay")
        clearRunnableHelper.executeDelay(name, runnable, delay)
    }

    /**
     * 移除预热结果，注意调用后，会立即移除，如果延迟调用可以用[removeResultDelay]
     */
    fun removeResultImmediately(name: String) {
        // Cancelling first means an older delayed removal cannot later delete a new entry stored
        // under this name.
        cancelRemoveResultRunnable(name)
        preWarmTaskResultCache.remove(name)
    }

    /**
     * 获取预热结果，已有结果则直接返回，不会wait，所以注意时机。
     * 如果不存在，则返回，预热任务还没开始。如果存在。则，等待预热任务完成，或者超时作为等待结果
     * 通过条件锁判断状态，如果没有则wait，如果有则，不wait
     */
    @Throws(InterruptedException::class)
    fun waitResult(name: String, timeout: Long = DEFAULT_WAIT_TIME_OUT): Any? {
        val resultWrapper = preWarmTaskResultCache[name]
        if (resultWrapper == null) {
            return null
        }
        if (resultWrapper.loading) {
            // The await result is ignored. After a timeout, for example 15000 ms with no
            // onTaskCompleted, the result is still null.
            resultWrapper.countDownLatch.await(timeout, TimeUnit.MILLISECONDS)
            return resultWrapper.result
        } else if (resultWrapper.result != null) {
            return resultWrapper.result
        }
        // Reached for a non-loading entry without a result, such as a ResultWrapper stored
        // directly with loading false.
        return null
    }
}
