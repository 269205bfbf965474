/*
 * Only INSTANCE exists, and init registers it with the application at most once. The counters and
 * the current activity are updated only by the lifecycle calls; CrashHunterAppManager reads the
 * current activity from here. The activity is held weakly, so a tracked activity can still be
 * garbage collected.
 */
package com.misanor.crashhunter

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Follows the activities of the app: whether one is started (the app is in the foreground), the
 * last resumed one, and the first resume; listeners hear of foreground changes.
 */
class CrashLifecycleCallback private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Copy-on-write, so listeners can be added or removed while a change is being sent to them.
     */
    val mListeners: MutableList<OnAppForegroundStateChangeListener> = CopyOnWriteArrayList()

    private var startedCount = 0
    private var firstResumed = false
    private var initialized = false
    /**
     * A weak reference, so holding the current activity does not keep it alive after it is gone.
     */
    private var currentActivity: WeakReference<Activity>? = null

    val isInForeground: Boolean
        get() = startedCount > 0

    fun init(application: Application) {
        if (initialized) {
            return
        }
        initialized = true
        application.registerActivityLifecycleCallbacks(this)
    }

    fun currentActivity(): Activity? = currentActivity?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Set on create as well, so an activity counts as current even before it resumes.
        currentActivity = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Post-increment compares the old count, so only the 0 to 1 step reports FOREGROUND.
        if (startedCount++ == 0) {
            mListeners.forEach { it.onAppForegroundStateChange(FOREGROUND) }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
        if (!firstResumed) {
            // Set before notifying and never reset, so listeners hear of only the first resume for
            // this instance.
            firstResumed = true
            mListeners.forEach { it.onFirstActivityResumed(activity) }
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard stops the count from going below zero when a stop arrives without a counted
        // start.
        if (startedCount > 0 && --startedCount == 0) {
            mListeners.forEach { it.onAppForegroundStateChange(BACKGROUND) }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the current activity clears the reference; for example, destroying an older
        // activity behind the resumed one keeps the resumed one current.
        if (currentActivity?.get() == activity) {
            currentActivity = null
        }
    }

    companion object {
        const val BACKGROUND = 0
        const val FOREGROUND = 1

        /**
         * Synchronized lazy creation gives one instance even if several threads reach it first at
         * once.
         */
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CrashLifecycleCallback() }
    }
}
