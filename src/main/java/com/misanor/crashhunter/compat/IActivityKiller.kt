package com.misanor.crashhunter.compat

import android.os.Message

/**
 * Finishes the activity whose lifecycle message of ActivityThread failed, so the app goes on
 * without the broken screen. Each Android version hands the activity token in another form.
 */
interface IActivityKiller {
    fun finishLaunchActivity(message: Message)

    fun finishResumeActivity(message: Message)

    fun finishPauseActivity(message: Message)

    fun finishStopActivity(message: Message)
}
