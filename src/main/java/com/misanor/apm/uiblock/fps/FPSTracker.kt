/*
 * Connects page lifecycle callbacks to FPS tracking. Each resumed activity or fragment that passes
 * RealInterceptor's blacklist check gets an FPSPageTracker, and the matching pause stops it.
 * Trackers are keyed by the page object's toString(). Once stopped, they go back to a pool for
 * reuse instead of being recreated. Filtered pages are reported through UIBlockMonitor and are
 * never tracked.
 */
package com.misanor.apm.uiblock.fps

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.misanor.apm.uiblock.UIBlockMonitor
import com.misanor.apm.uiblock.core.IPageLifecycle
import com.misanor.apm.uiblock.core.interceptor.PageData
import com.misanor.apm.uiblock.core.interceptor.RealInterceptor
import java.lang.ref.WeakReference

class FPSTracker(private val ignoreContainerActivitySelfData: Boolean = false) : IPageLifecycle {
    companion object {
        const val TAG = "FPSTracker"
    }

    /**
     * Created on first use without synchronization (LazyThreadSafetyMode.NONE); maps a page's
     * toString() to its running tracker.
     */
    private val currentFpsTrackerMap: HashMap<String, FPSPageTracker> by lazy(LazyThreadSafetyMode.NONE) {
        HashMap<String, FPSPageTracker>()
    }
    private val pendingTrackerPool: ArrayList<FPSPageTracker> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<FPSPageTracker>()
    }

    /**
     * Takes the most recently recycled tracker, or creates one when the pool is empty, and records
     * it under pageTag.
     */
    private fun getAvailableFpsPageTracker(pageTag: String): FPSPageTracker {
        val fpsPageTracker = pendingTrackerPool.removeLastOrNull() ?: FPSPageTracker()
        currentFpsTrackerMap[pageTag] = fpsPageTracker
        return fpsPageTracker
    }

    private fun stopAndRecycleFpsPageTracker(pageTag: String) {
        // A pause with no running tracker, such as one for a filtered page, does nothing.
        val fpsPageTracker = currentFpsTrackerMap.remove(pageTag) ?: return
        fpsPageTracker.stop()
        pendingTrackerPool.add(fpsPageTracker)
    }


    override fun onActivityPause(activity: FragmentActivity) {
        stopAndRecycleFpsPageTracker(activity.toString())
    }

    override fun onActivityResume(activity: FragmentActivity) {
        val pageData = PageData(WeakReference(activity), null, UIBlockMonitor.config.blackList)
        val filterData = RealInterceptor(pageData).process()
        if (filterData.isFilter) {
            UIBlockMonitor.reportFpsFilterPage(filterData)
            return
        }
        val fpsTracker = getAvailableFpsPageTracker(activity.toString())
        fpsTracker.start(ActivityFpsHostPage(WeakReference(activity), ignoreContainerActivitySelfData))
    }

    override fun onFragmentPause(fragment: Fragment) {
        // Fragments without a view are skipped on both resume and pause, so their keys never enter
        // the map.
        if (fragment.view == null) return
        stopAndRecycleFpsPageTracker(fragment.toString())
    }

    override fun onFragmentResume(fragment: Fragment) {
        if (fragment.view == null) return
        val pageData = PageData(null, WeakReference(fragment), UIBlockMonitor.config.blackList)
        val filterData = RealInterceptor(pageData).process()
        if (filterData.isFilter) {
            UIBlockMonitor.reportFpsFilterPage(filterData)
            return
        }
        val fragmentName = fragment.toString()
        getAvailableFpsPageTracker(fragmentName).start(FragmentFpsHostPage(WeakReference(fragment)))
    }

}
