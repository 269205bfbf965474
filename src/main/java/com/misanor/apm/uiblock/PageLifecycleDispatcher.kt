/*
 * Routes activity and fragment resume and pause events from the Android lifecycle callbacks to
 * every listener in lifecycleListenerList. init must run first: it adds the three trackers and
 * registers the activity callbacks on the application. Each created activity then gets the shared
 * fragment callbacks, which are removed again when it is destroyed. Only FragmentActivity
 * instances are forwarded; other activities are skipped.
 */
package com.misanor.apm.uiblock

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.misanor.apm.uiblock.core.FrameTracker
import com.misanor.apm.uiblock.core.IPageLifecycle
import com.misanor.apm.uiblock.fps.FPSTracker
import com.misanor.apm.uiblock.frozen.FrozenFrameTracker

internal object PageLifecycleDispatcher {

    private const val TAG = "PageLifecycleDispatcher"

    /**
     * Listeners are notified in insertion order, so the order of the adds in init decides which
     * tracker sees each event first.
     */
    internal val lifecycleListenerList: MutableList<IPageLifecycle> = mutableListOf()

    /**
     * One shared instance serves every activity, so unregistering in onActivityDestroyed removes
     * exactly what watchFragmentLifecycle added.
     */
    private val fragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                super.onFragmentPaused(fm, f)
                lifecycleListenerList.forEach { it.onFragmentPause(f) }
            }

            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                super.onFragmentResumed(fm, f)
                lifecycleListenerList.forEach { it.onFragmentResume(f) }
            }
        }

    private fun watchActivityLifecycle(application: Application) {
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Attaching at creation lets fragment events be reported for the activity's whole
                // life, until it is destroyed.
                watchFragmentLifecycle(activity)
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is FragmentActivity) {
                    lifecycleListenerList.forEach { it.onActivityResume(activity) }
                }
            }

            override fun onActivityPaused(activity: Activity) {
                if (activity is FragmentActivity) {
                    lifecycleListenerList.forEach { it.onActivityPause(activity) }
                }
            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                unwatchFragmentLifecycle(activity)
            }
        })
    }


    internal fun watchFragmentLifecycle(activity: Activity) {
        if (activity is FragmentActivity) {
            // The true flag also reports fragments nested inside other fragments, not just those
            // the activity adds directly.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks,true)
        } else {
            LogUtils.logD("PageLifecycleDispatcher, watchFragmentLifecycle only support FragmentActivity,the activity class is ${activity.javaClass.simpleName}")
        }
    }

    internal fun unwatchFragmentLifecycle(activity: Activity) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        }
    }

    /**
     * Each call adds three more listeners and another set of activity callbacks, so events reach
     * the trackers once per call.
     */
    fun init(application: Application, config: UIBlockMonitor.Config) {
        lifecycleListenerList.add(FrameTracker)
        lifecycleListenerList.add(FPSTracker(config.ignoreContainerActivitySelfData))
        lifecycleListenerList.add(FrozenFrameTracker(config.ignoreContainerActivitySelfData, config.frozenIntervalTime))
        watchActivityLifecycle(application)
    }

}
