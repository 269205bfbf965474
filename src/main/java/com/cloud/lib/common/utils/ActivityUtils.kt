/*
 * Keeps a process-wide ordered list of weak references to activities, so they can be finished all
 * at once or by class name, or the newest one looked up.
 */
package com.cloud.lib.common.utils

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.LinkedList

class ActivityUtils {

    object Singleton {
        val holder = ActivityUtils()
    }

    companion object {

        @JvmStatic
        val instance: ActivityUtils
            get() = Singleton.holder
    }

    /**
     * Weak references let the system reclaim activities that were never removed; cleared entries
     * stay until finish() empties the list.
     */
    private val activityList : LinkedList<WeakReference<Activity>> =
        LinkedList()

    fun add(activity: Activity) {
        activityList.add(WeakReference(activity))
    }

    fun finish() {
        for (activityWeak in activityList) {
            val activity = activityWeak.get()
            activity?.finish()
        }
        activityList.clear()
    }

    fun finishWithName(className: String){
        if (activityList.isNotEmpty()) {
            // Only the first live activity whose runtime class name equals className is finished;
            // later instances of that class stay open.
            val findWeak = activityList.find {
                it.get()?.javaClass?.name == className
            }
            val activity = findWeak?.get()
            activity?.apply {
                finish()
                activityList.remove(findWeak)
            }
        }
    }

    fun getTopActivity(): Activity? {
        return if (activityList.isNotEmpty()){
            // Reads only the last-added entry, so a collected newest activity yields null even if
            // earlier ones are alive.
            activityList.last().get()
        }else null
    }

    fun remove(activity: Activity) {
        val find = activityList.find { it.get() == activity }
        find?.let {
            activityList.remove(it)
        }
    }

}
