/*
 * Finishes a requested number of activities as they resume, and sends a back event to a
 * BardActivity when it resumes again after its first resume. Start and stop callbacks keep a
 * running count that the resume handler reads. One shared instance holds both counters, so
 * setAmount must run before the resumes it should affect.
 */
package com.binance.hybrid.videochat

import android.app.Activity
import android.os.Bundle
import com.binance.hybrid.api.IBackManager
import com.binance.hybrid.videochat.activity.BardActivity

class BackManager private constructor() : IBackManager {

    // Number of activities still to be finished as they resume
    private var mAmount = 0
    // Number of currently started activities
    private var mCount = 0

    override fun clear() {
        mCount = 0
        mAmount = mCount
    }

    override fun onActivityResumed(activity: Activity) {
        // Pending finishes come first: with mAmount 2, the next two resumed activities of any type
        // are finished before any BardActivity check.
        if (mAmount > 0) {
            activity.finish()
            mAmount--
        } else if (activity is BardActivity) {
            // The first resume is the initial launch; a later one means the user came back to it
            if (activity.mAfterFirstResume) {
                if (mCount > 0) {
                    activity.sendBackEvent()
                }
                // This runs whether or not the event was sent, so only one later resume of a
                // BardActivity is handled.
                activity.application.unregisterActivityLifecycleCallbacks(this)
            } else {
                activity.mAfterFirstResume = true
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        mCount++
    }

    override fun onActivityStopped(activity: Activity) {
        mCount--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    fun setAmount(amount: Int) {
        this.mAmount = amount
    }

    companion object {
        /**
         * The instance is created once on first access, even when several threads reach it
         * together.
         */
        val instance: BackManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            BackManager()
        }
    }

}
