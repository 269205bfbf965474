/*
 * Routes work onto the Android main thread through one lazily built main-looper Handler: work
 * already on the main thread usually runs inline, while work from other threads is posted, queued
 * first or registered as an idle handler.
 */
package com.misanor.perf.asynclayoutinflater

import android.os.Handler
import android.os.Looper
import android.os.MessageQueue
import java.lang.Runnable

/**
 * UiThreadUtils:适用于轻量工作
 * 在主线程处理一些简单的任务,如果不想引入新的线程池,可以放到主线程里做,要做好性能的观察工作
 */
object UiThreadUtils {

  private val mainHandler: Handler by lazy {
    Handler(Looper.getMainLooper())
  }

  /**
   * 是否是主线程
   */
  fun isOnUiThread(): Boolean = Looper.getMainLooper().thread == Thread.currentThread()

  /**
   * runOnUiThread:如果是主线程则立即执行，否则其他线程post到主线程执行
   */
  fun runOnUiThread(runnable: Runnable) {
    runOnUiThread(runnable, 0L)
  }

  /**
   * runOnUiThreadIdle:主线程的IdleHandler
   */
  fun runOnUiThreadIdle(idleHandler: MessageQueue.IdleHandler) {
    if (!isOnUiThread()) {
      mainHandler.post {
        // Looper.myQueue() is called inside the posted block, so it returns the main thread's
        // queue rather than the caller's.
        Looper.myQueue().addIdleHandler(idleHandler)
      }
    } else {
      Looper.myQueue().addIdleHandler(idleHandler)
    }
  }

  /**
   * runOnUiThreadImmediately:如果是主线程则立即执行，否则其他线程postAtFrontOfQueue到主线程执行
   */
  fun runOnUiThreadImmediately(runnable: Runnable) {
    if (!isOnUiThread()) {
      // Queued ahead of messages already waiting on the main looper.
      mainHandler.postAtFrontOfQueue(runnable)
    } else {
      runnable.run()
    }
  }

  /**
   * runOnUiThread:delayMills > 0 时延迟post到主线程执行；否则如果是主线程则立即执行，其他线程post到主线程执行
   */
  fun runOnUiThread(runnable: Runnable, delayMills: Long) {
    // A positive delay always posts, even from the main thread, while zero or a negative delay
    // runs inline there.
    if (delayMills > 0) {
      mainHandler.postDelayed(runnable, delayMills)
    } else {
      if (!isOnUiThread()) {
        mainHandler.post(runnable)
      } else {
        runnable.run()
      }
    }
  }
}
