/*
 * Repeats sampling tasks on a background HandlerThread that is created on first use. start posts a
 * message carrying the Runnable, its tag and its interval. When the message fires, the handler
 * passes the Runnable to the configured executor and reposts a copy after the same interval. The
 * loop runs until stop removes messages with that tag. If init has not been called, config is
 * null, so the task is not run but the timer keeps rescheduling.
 */
package com.misanor.apm.uiblock.core

import android.os.Handler
import android.os.HandlerThread
import android.os.Message

import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 采样任务管理器
 */
object SampleTaskScheduler {

    private const val TAG = "SampleTaskScheduler"

    private const val DEFAULT_INTERNAL_TIME = 1000L

    private var config: Config? = null

    private val schedulerThread: HandlerThread by lazy(
        mode = LazyThreadSafetyMode.NONE
    ) {
        HandlerThread(
            TAG
        ).apply { start() }
    }

    private val schedulerHandler: Handler by lazy(
        mode = LazyThreadSafetyMode.NONE
    ) {
        Handler(schedulerThread.looper) { msg ->
            config?.let {
                it.executor?.execute(msg.obj as Runnable)
            }
            // The repost happens whether or not an executor ran the task, so the loop keeps going.
            continueSample(msg)
            return@Handler false
        }
    }

    private fun continueSample(msg: Message) {
        // The Looper recycles a dispatched message, so its fields are copied into a new one
        // instead of reposting it.
        val message = Message.obtain().apply {
            this.what = msg.what
            this.obj = msg.obj
            this.arg1 = msg.arg1
        }
        schedulerHandler.sendMessageDelayed(message, msg.arg1.toLong())
    }

    fun init(config: Config) {
        this.config = config
    }

    fun start(msgTag: Int, internalTime: Long = DEFAULT_INTERNAL_TIME, runnable: Runnable) {
        // Clearing first leaves one pending loop per tag: calling start twice with tag 1 keeps
        // only the second.
        schedulerHandler.removeMessages(msgTag)
        val msg = Message.obtain()
        msg.what = msgTag
        msg.obj = runnable
        // The interval is stored in arg1 so that each repost reuses it.
        msg.arg1 = internalTime.toInt()
        schedulerHandler.sendMessageDelayed(msg, internalTime)
    }

    fun stop(tag: Int) {
        schedulerHandler.removeMessages(tag)
    }

    class Config(
        val executor: Executor = ThreadPoolExecutor(
            4,
            4,
            1000,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue()
        )
    )
}
