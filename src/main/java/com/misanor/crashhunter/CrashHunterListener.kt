/*
 * Callbacks through which the crash handlers report crashes as caught, uncaught, or only recorded.
 */
package com.misanor.crashhunter

interface CrashHunterListener {

    fun unCaughtException(throwable: Throwable, thread: Thread, config: CrashHunterConfig)
    fun caughtException(throwable: Throwable, thread: Thread)
    fun recordException(throwable: Throwable, thread: Thread)
}
