/*
 * Receives exceptions from CrashHunterHelper: caughtException in the foreground, unCaughtException
 * with config in the background.
 */
package com.binance.crashhunter

interface CrashHunterListener {
    fun caughtException(throwable: Throwable,thread: Thread);
    fun unCaughtException(throwable: Throwable,thread: Thread,config:CrashHunterConfig);
    fun recordException(throwable:Throwable,thread: Thread)
}
