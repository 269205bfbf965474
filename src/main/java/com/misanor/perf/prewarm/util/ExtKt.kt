/*
 * Extension helpers derive a string key for tasks and ViewModels from their runtime class name.
 * They report a task's start and completion to the shared PreWarmKit under that key, with a
 * default expiry of 30000 ms.
 */
package com.misanor.perf.prewarm.util

import androidx.lifecycle.ViewModel
import com.misanor.perf.prewarm.PreWarmKit
import com.misanor.perf.prewarm.api.IPreWarmTask

val IPreWarmTask.key: String
    get() {
        return (javaClass.canonicalName ?: javaClass.name)
    }

fun IPreWarmTask.onCompletedWithResult(result: Any = Unit, expireTimeout:Long = 30000L) {
    PreWarmKit.shared.onTaskCompleted(key, result, expireTimeout)
}

fun IPreWarmTask.onStart(expireTimeout:Long = 30000L) {
    PreWarmKit.shared.onTaskStart(key, expireTimeout)
}


val ViewModel.key: String
    get() {
        return (javaClass.canonicalName ?: javaClass.name)
    }
