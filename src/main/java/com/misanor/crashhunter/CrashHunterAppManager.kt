package com.misanor.crashhunter

import android.app.Activity

/**
 * What the app may ask the crash hunter about its activities.
 */
object CrashHunterAppManager {

    /**
     * The activity last created or resumed that is not destroyed yet, if any.
     */
    fun currentActivity(): Activity? = CrashLifecycleCallback.INSTANCE.currentActivity()
}
