/*
 * Top-level wrappers that forward to UiThreadUtils, so Java callers get static methods on
 * UiThreadUtilsKt.
 */
@file:JvmName("UiThreadUtilsKt")

package com.binance.hydrogen.utils

import android.os.MessageQueue

/**
 * Adds a Java overload without delayMills, which then defaults to 0L.
 */
@JvmOverloads
fun runOnUiThread(runnable: Runnable, delayMills: Long = 0L) = UiThreadUtils.runOnUiThread(runnable, delayMills)

fun runOnUiThreadImmediately(runnable: Runnable) = UiThreadUtils.runOnUiThreadImmediately(runnable)

fun runOnUiThreadIdle(idleHandler: MessageQueue.IdleHandler) = UiThreadUtils.runOnUiThreadIdle(idleHandler)
