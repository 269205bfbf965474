/*
 * Adapts a weakly held FragmentActivity to IFpsHostPage so that FPSPageTracker can trace it. The
 * page tag and the display refresh rate are read once, at construction. checkNeedCollect then
 * decides for each FPSData sample whether it belongs to this activity. When
 * ignoreContainerActivitySelfData is set, samples are also dropped while hasViewFragment() holds
 * for the activity.
 */
package com.misanor.apm.uiblock.fps

import androidx.fragment.app.FragmentActivity
import com.misanor.apm.uiblock.LogUtils
import com.misanor.apm.uiblock.getPageFullTag
import com.misanor.apm.uiblock.getPageTag
import com.misanor.apm.uiblock.hasViewFragment
import java.lang.ref.WeakReference

class ActivityFpsHostPage(
    private val activityRef: WeakReference<FragmentActivity>,
    private val ignoreContainerActivitySelfData: Boolean = false
) : IFpsHostPage {

    companion object {
        const val TAG = "ActivityFpsHostPage"
    }

    private val mPageName: String =
        activityRef.get()?.getPageTag().orEmpty()
    /**
     * Falls back to 60 when the activity is already gone or any display lookup yields null; it is
     * read once and does not follow later rate changes.
     */
    private val mPageRate: Float =
        (activityRef.get()?.windowManager?.defaultDisplay?.refreshRate) ?: 60f

    /**
     * Unlike the page name, this is read on every call, so it becomes empty once the activity has
     * been collected.
     */
    override fun getPageFullName(): String = activityRef.get()?.getPageFullTag().orEmpty()

    override fun getPageName(): String = mPageName

    override fun getScreenRefreshRate(): Float = mPageRate

    override fun checkNeedTrace(): Boolean {
        return true
    }

    private fun isContainerActivityFPSData(fpsData: FPSData): Boolean {
        val activity = activityRef.get()
        return fpsData.page == mPageName && activity.hasViewFragment()
    }

    override fun checkNeedCollect(fpsData: FPSData): Boolean {
        if (fpsData.page != mPageName) {
            LogUtils.logD("$TAG, checkNeedCollect, not collect the fps data: $fpsData because not match page name, pageName:${getPageName()}")
            return false
        }
        if (ignoreContainerActivitySelfData && isContainerActivityFPSData(fpsData)) {
            LogUtils.logD("$TAG, checkNeedCollect, not collect the fps data: $fpsData because of containerActivityFpsData, pageName:${getPageName()}")
            return false
        }
        return true
    }
}
