/*
 * Counts only once it is registered as the application's activity lifecycle callbacks. Listeners
 * sit in a copy-on-write list, so one may unregister itself during its own callback.
 */
package com.misanor.apm.report.api

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells whether the app is in the foreground by counting its started activities, and calls its
 * listeners when the first activity starts and when the last one stops.
 */
object AppForegroundStateMonitor : Application.ActivityLifecycleCallbacks {

    interface AppForegroundStateChangeListener {
        fun onAppForegroundStateChange(isForeground: Boolean)
    }

    private val listeners = CopyOnWriteArrayList<AppForegroundStateChangeListener>()
    /**
     * For example, A starts (1, foreground), B starts (2), A stops (1), B stops (0, background).
     */
    private var startedCount = 0

    val isForeground: Boolean get() = startedCount > 0

    fun registerListener(listener: AppForegroundStateChangeListener) {
        // addIfAbsent keeps a listener from being called twice for one change.
        listeners.addIfAbsent(listener)
    }

    fun unregisterListener(listener: AppForegroundStateChangeListener) {
        listeners.remove(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        if (++startedCount == 1) listeners.forEach { it.onAppForegroundStateChange(true) }
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count at zero when a stop arrives without a counted start, such as
        // for an activity started before registration.
        if (startedCount > 0 && --startedCount == 0) listeners.forEach { it.onAppForegroundStateChange(false) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
