/*
 * CrashHunterHelper compares the received state with CrashLifecycleCallback.FOREGROUND to set
 * isFromBackground.
 */
package com.binance.crashhunter

interface OnAppForegroundStateChangeListener {
    fun onAppForegroundStateChange(newState:Int);
}
