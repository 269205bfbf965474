package com.misanor.crashhunter

import android.app.Activity

/**
 * Told by CrashLifecycleCallback; newState is CrashLifecycleCallback.FOREGROUND or BACKGROUND.
 */
interface OnAppForegroundStateChangeListener {
    fun onAppForegroundStateChange(newState: Int)

    fun onFirstActivityResumed(activity: Activity)
}
