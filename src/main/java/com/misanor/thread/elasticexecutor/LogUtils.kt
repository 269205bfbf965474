package com.misanor.thread.elasticexecutor

import android.util.Log
import com.misanor.thread.elasticexecutor.scheduler.ElasticTaskScheduler

/**
 * The executor's log: debug lines only when the config asks for them, errors always.
 */
internal object LogUtils {
    private const val TAG = "ElasticExecutor"

    fun d(tag: String = TAG, msg: String) {
        if (ElasticTaskScheduler.config.debug) Log.d(tag, msg)
    }

    fun e(tag: String = TAG, msg: String) {
        Log.e(tag, msg)
    }
}
