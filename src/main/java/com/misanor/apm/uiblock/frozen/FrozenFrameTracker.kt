/*
 * Measures, per activity or fragment page, how long it stayed resumed and how much of that time
 * went to frozen frames, then reports the result to UIBlockMonitor. Resuming an activity registers
 * this tracker as a frame listener and starts a timer, while fragments start only timers. Each
 * frame at or above frozenFrameIntervalTime is queued under every page in its pageList. On pause
 * the timer stops and the page's queued frames are summed into a FrozenFrameData.
 * checkShouldCollect then drops container-activity data, invalid durations, and small fragments
 * shown with the keyboard up.
 */
package com.misanor.apm.uiblock.frozen

import android.graphics.Rect
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.misanor.apm.uiblock.LogUtils
import com.misanor.apm.uiblock.TimeTrace
import com.misanor.apm.uiblock.UIBlockMonitor
import com.misanor.apm.uiblock.core.FrameData
import com.misanor.apm.uiblock.core.FrameTracker
import com.misanor.apm.uiblock.core.IPageLifecycle
import com.misanor.apm.uiblock.core.interceptor.FilterData
import com.misanor.apm.uiblock.core.interceptor.PageData
import com.misanor.apm.uiblock.core.interceptor.RealInterceptor
import com.misanor.apm.uiblock.getPageTag
import com.misanor.apm.uiblock.hasViewFragment
import java.lang.ref.WeakReference

internal class FrozenFrameTracker(private val ignoreContainerActivitySelfData: Boolean = false, private val frozenFrameIntervalTime: Long) :
    FrameTracker.FrameListener, IPageLifecycle {

    companion object {
        private const val TAG = "FrozenFrameTracker"
        /**
         * 86,400,000 ms. A longer stay is rejected as invalid.
         */
        private const val MAX_STAY_TIME = 24 * 60 * 60 * 1000 // 24 hours
    }

    /**
     * Set on every activity resume, even when that activity is then filtered out. Used to
     * recognise container-activity data.
     */
    private var currentActivityRef: WeakReference<FragmentActivity>? = null
    /**
     * One running timer per page tag, from resume to pause.
     */
    private val timeTraceMap: HashMap<String, TimeTrace> = HashMap()
    /**
     * Frames at or above the interval, queued per page until that page pauses.
     */
    private val frozenFrameDataMap: HashMap<String, ArrayList<FrameData>> = HashMap()
    private var currentFragmentRefMap = HashMap<String, WeakReference<Fragment>>()
    /**
     * Three flags per fragment tag: index 0 means the size was already checked, 1 means skip as
     * too small, and 2 means the filter was already reported.
     */
    private var currentFragmentInfoMap = HashMap<String, ArrayList<Boolean>>()

    private fun addFrozenFrameData(frameData: FrameData) {
        // Shorter frames are not counted as frozen. For example, with an interval of 700, a frame
        // of 650 is dropped.
        if (frameData.totalTime < frozenFrameIntervalTime) {
            return
        }
        val pageList = frameData.pageList
        if (pageList.isEmpty()) {
            return
        }
        pageList.forEach {
            // The same FrameData is added under each page, so a frame listed for both an activity
            // and its fragment counts toward both.
            frozenFrameDataMap.getOrPut(it) { ArrayList() }.add(frameData)
        }
    }

    private fun calculateSizePercent(pageTag: String) {
        // Marked first so the check runs once per resume even if the computation throws. Does
        // nothing when the tag has no info entry.
        currentFragmentInfoMap[pageTag]?.set(0, true)
        val viewMeasuredWidth =
            currentFragmentRefMap[pageTag]?.get()?.view?.measuredWidth ?: 0
        val viewMeasuredHeight =
            currentFragmentRefMap[pageTag]?.get()?.view?.measuredHeight ?: 0
        val screenWidth =
            currentFragmentRefMap[pageTag]?.get()?.resources?.displayMetrics?.widthPixels
                ?: 0
        val screenHeight =
            currentFragmentRefMap[pageTag]?.get()?.resources?.displayMetrics?.heightPixels
                ?: 0

        val isKeyboardOpen = isSoftKeyboardShowing(pageTag)
        try {
            // Same area test as the FPS host page uses: the percentage of the screen covered, with
            // the keyboard deciding the small case.
            currentFragmentInfoMap[pageTag]?.set(
                1,
                if (screenHeight == 0 || screenWidth == 0 || viewMeasuredWidth == 0 || viewMeasuredHeight == 0
                    || (viewMeasuredWidth * viewMeasuredHeight * 100) / (screenWidth * screenHeight) >= UIBlockMonitor.config.sizePercent
                ) {
                    // If the view is large enough or not measured, don't skip frozen frame collection
                    false
                } else {
                    isKeyboardOpen
                }
            )
            LogUtils.logD("FrozenFrameTracker, calculateSizePercent $pageTag: $viewMeasuredWidth, $viewMeasuredHeight, $screenWidth., $screenHeight)}")
            LogUtils.logD("FrozenFrameTracker, $pageTag: ${(viewMeasuredWidth * viewMeasuredHeight * 100) / (screenWidth * screenHeight)}")
        } catch (e: Exception) {
            LogUtils.logE(e.toString())
        }
    }

    private fun checkShouldCollect(frozenFrameData: FrozenFrameData, isActivity: Boolean): Boolean {
        if (ignoreContainerActivitySelfData && isContainerActivityFrozenFrameData(frozenFrameData)) {
            LogUtils.logD("FrozenFrameTracker, checkShouldCollect, not collect the frozenFrame data: $frozenFrameData because of containerActivityFrozenFrameData")
            return false
        }

        // Example: a stayTime of 5000 with queued frames of 700 and 900 gives a frozenTime of 1600
        // and passes. A frozenTime of 5000 or more fails.
        if (frozenFrameData.stayTime > MAX_STAY_TIME || frozenFrameData.frozenTime >= frozenFrameData.stayTime) {
            // MAX_STAY_TIME 24 hours
            LogUtils.logE("FrozenFrameTracker, checkShouldCollect, not collect the frozenFrame data: $frozenFrameData because of duration is invalid")
            return false
        } else {
            // not activity
            if (!isActivity && currentFragmentInfoMap.containsKey(frozenFrameData.page)) {
                if (currentFragmentInfoMap[frozenFrameData.page]?.get(0) == false) {
                    calculateSizePercent(frozenFrameData.page)
                }
                if (currentFragmentInfoMap[frozenFrameData.page]?.get(1) == true) {
                    // size to small, skip collection
                    LogUtils.logD("FrozenFrameTracker, checkNeedCollect, not collect the frozenFrame data: $frozenFrameData because of fragment size is too small")
                    // Reports the SmallFragment filter once per resume, because the flags are
                    // recreated on each resume.
                    if (currentFragmentInfoMap[frozenFrameData.page]?.get(2) == false) {
                        currentFragmentInfoMap[frozenFrameData.page]?.set(2, true)
                        val filterData = FilterData(frozenFrameData.page, true, "SmallFragment")
                        UIBlockMonitor.reportFrozenFrameFilterPage(filterData)
                    }
                    return false
                }
            }
            return true
        }
    }

    private fun collectFrozenFrameData(pageName: String, duration: Long, startTime: Long, isActivity: Boolean) {
        // stayTime is the timer duration. frozenTime starts at zero and accumulates below.
        val frozenFrameData = FrozenFrameData(pageName, duration, 0, startTime)
        // Removing the queue means each frame is counted in only one report for this page. A page
        // with no queued frames reports zero.
        val list = getAndRemovePageFrameData(pageName)
        if (list != null) {
            list.forEach { frameData ->
                frozenFrameData.frozenTime += frameData.totalTime
            }
        }
        if (checkShouldCollect(frozenFrameData, isActivity)) {
            UIBlockMonitor.reportFrozenFrameData(frozenFrameData)
        }
    }


    private fun getAndRemovePageFrameData(page: String): List<FrameData>? {
        return frozenFrameDataMap.remove(page)
    }

    private fun isContainerActivityFrozenFrameData(frozenFrameData: FrozenFrameData): Boolean {
        val currentAppCompatActivity = currentActivityRef?.get()
        val currentAppCompatActivityName = currentAppCompatActivity?.getPageTag()
        // True only when the page is the current activity's tag and that activity's
        // hasViewFragment() returns true. With no activity it is false.
        return frozenFrameData.page == currentAppCompatActivityName && currentAppCompatActivity?.hasViewFragment() ?: false
    }

    /**
     * Whether the soft keyboard is showing to judge the size of the view which is too small to collect the frozen frame.
     */
    private fun isSoftKeyboardShowing(pageTag: String): Boolean {
        val screenHeight =
            currentFragmentRefMap[pageTag]?.get()?.activity?.window?.decorView?.height ?: 0
        val r = Rect()
        currentFragmentRefMap[pageTag]?.get()?.activity?.window?.decorView?.getWindowVisibleDisplayFrame(
            r
        )
        LogUtils.logD("FrozenFrameTracker, isSoftKeyboardShowing $pageTag: $screenHeight, ${r.bottom}, ${screenHeight - r.bottom - screenHeight / 4}")
        return screenHeight - r.bottom > screenHeight / 4
    }


    private fun startTrace(key: String, isActivity: Boolean) {
        if (isActivity) {
            // Only activities register for frame callbacks. Fragment pages get frames only while
            // their activity's registration is active.
            FrameTracker.registerFrameListener(this)
        }
        val trace = TimeTrace()
        // Replaces any timer left under the same tag.
        timeTraceMap[key] = trace
        trace.start()
    }

    private fun stopTrace(key: String, isActivity: Boolean) {
        if (isActivity) {
            FrameTracker.unregisterFrameListener(this)
        }
        val trace = timeTraceMap.remove(key)
        if (trace != null) {
            trace.stop()
            // The start time is reconstructed as now minus the duration.
            collectFrozenFrameData(key, trace.duration, System.currentTimeMillis() - trace.duration, isActivity)
        }
    }

    override fun doFrame(frameData: FrameData) {
        // Frames with no total time are ignored.
        if (frameData.totalTime > 0) {
            addFrozenFrameData(frameData)
        }
    }

    override fun onActivityPause(activity: FragmentActivity) {
        stopTrace(activity.getPageTag(), true)
    }

    override fun onActivityResume(activity: FragmentActivity) {
        currentActivityRef = WeakReference(activity)
        // Blacklisted activities are reported as filtered and get neither a timer nor a frame
        // listener.
        val filterRe = RealInterceptor(PageData(currentActivityRef, null, UIBlockMonitor.config.blackList)).process()
        if (filterRe.isFilter) {
            UIBlockMonitor.reportFrozenFrameFilterPage(filterRe)
            return
        }
        startTrace(activity.getPageTag(), true)
    }

    override fun onFragmentPause(fragment: Fragment) {
        // Fragments without a view were never traced on resume.
        if (fragment.view == null) {
            return
        }
        // Must run before the map removals below, because the size check reads those maps.
        stopTrace(fragment.getPageTag(), false)
        currentFragmentRefMap.remove(fragment.getPageTag())
        currentFragmentInfoMap.remove(fragment.getPageTag())
    }

    override fun onFragmentResume(fragment: Fragment) {
        if (fragment.view == null) {
            return
        }
        val filterRe = RealInterceptor(PageData(null, WeakReference(fragment), UIBlockMonitor.config.blackList)).process()
        if (filterRe.isFilter) {
            UIBlockMonitor.reportFrozenFrameFilterPage(filterRe)
            return
        }
        // Stored before the trace starts so the size check can reach the view.
        currentFragmentRefMap[fragment.getPageTag()] = WeakReference(fragment)
        startTrace(fragment.getPageTag(), false)
        currentFragmentInfoMap[fragment.getPageTag()] = ArrayList<Boolean>().apply {
            add(0, false)
            add(1, false)
            add(2, false)
        }
    }

    fun release() {
        // Frame listener registration and the fragment maps are left untouched.
        timeTraceMap.clear()
        frozenFrameDataMap.clear()
    }
}
