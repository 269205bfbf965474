/*
 * Decides, for one fragment, whether FPS samples should be collected, and supplies its page tag
 * and display refresh rate to the FPS pipeline. The fragment is held weakly, and its tag and
 * refresh rate are read once at construction. On the first matching sample while the fragment is
 * resumed, it measures the fragment's view against the screen. If the view is small and the soft
 * keyboard is up, the page is marked as skipped, and that filter is reported to UIBlockMonitor
 * once.
 */
package com.misanor.apm.uiblock.fps

import android.graphics.Rect
import androidx.fragment.app.Fragment
import com.misanor.apm.uiblock.LogUtils
import com.misanor.apm.uiblock.UIBlockMonitor
import com.misanor.apm.uiblock.core.interceptor.FilterData
import com.misanor.apm.uiblock.getPageFullTag
import com.misanor.apm.uiblock.getPageTag
import java.lang.ref.WeakReference

internal class FragmentFpsHostPage(private val fragmentRef: WeakReference<Fragment>) :
    IFpsHostPage {

    companion object {
        const val TAG = "FragmentFpsHostPage"
    }

    /**
     * Captured once. It becomes an empty string if the fragment is already gone, and then only
     * samples whose page is empty can match.
     */
    private val mPageName: String = fragmentRef.get()?.getPageTag() ?: ""
    private val mPageRate: Float
    /**
     * Set before the measurement runs, so the size check happens at most once per instance even if
     * it throws.
     */
    private var isFragmentCalculateSizePercent = false

    /**
     * The fragment size is too small to collect the fps.
     */
    private var skipFragmentCollectBySizePercent = false

    /**
     * Makes sure the SmallFragment filter is reported only on the first skipped sample.
     */
    private var isUploadFilterData = false

    init {
        // Falls back to 60 when the fragment, its activity or the display is unavailable.
        mPageRate = fragmentRef.get()?.activity?.windowManager?.defaultDisplay?.refreshRate
            ?: IFpsHostPage.DEFAULT_REFRESH_RATE
    }

    /**
     * Whether the fragment size is too small to collect the fps.
     */
    private fun calculateSizePercent() {
        isFragmentCalculateSizePercent = true
        val viewMeasuredWidth = fragmentRef.get()?.view?.measuredWidth ?: 0
        val viewMeasuredHeight = fragmentRef.get()?.view?.measuredHeight ?: 0
        val screenWidth = fragmentRef.get()?.resources?.displayMetrics?.widthPixels ?: 0
        val screenHeight = fragmentRef.get()?.resources?.displayMetrics?.heightPixels ?: 0
        val isKeyboardOpen = isSoftKeyboardShowing()
        try {
            // Example: a 1080x600 view on a 1080x2400 screen gives 1080*600*100/(1080*2400) = 25.
            // With a sizePercent of 30 it counts as small and is skipped only when the keyboard is
            // open. Any zero dimension is treated as not measured and never skips.
            skipFragmentCollectBySizePercent =
                if (screenHeight == 0 || screenWidth == 0
                    || viewMeasuredWidth == 0
                    || viewMeasuredHeight == 0
                    || (viewMeasuredWidth * viewMeasuredHeight * 100)
                    / (screenWidth * screenHeight) >= UIBlockMonitor.config.sizePercent
                ) {
                    // If the view is large enough or not measured, don't skip fps collection
                    false
                } else {
                    isKeyboardOpen
                }
            LogUtils.logD("FragmentFpsHostPage, calculateSizePercent ${getPageName()}: $viewMeasuredWidth, $viewMeasuredHeight, $screenWidth., $screenHeight)}")
            LogUtils.logD("FragmentFpsHostPage, calculateSizePercent ${getPageName()}: ${(viewMeasuredWidth * viewMeasuredHeight * 100) / (screenWidth * screenHeight)}")
        } catch (e: Exception) {
            // A failure is only logged and leaves the skip flag at its prior value, which is false
            // unless already set.
            LogUtils.logE(e.toString())
        }
    }

    /**
     * Whether the soft keyboard is showing to judge the size of the view which is too small to collect the fps.
     */
    private fun isSoftKeyboardShowing(): Boolean {
        val screenHeight = fragmentRef.get()?.activity?.window?.decorView?.height ?: 0
        val r = Rect()
        fragmentRef.get()?.activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)
        LogUtils.logD("FragmentFpsHostPage, isSoftKeyboardShowing ${getPageName()}: $screenHeight, ${r.bottom}, ${screenHeight - r.bottom - screenHeight / 4}")
        // The keyboard counts as open when more than a quarter of the decor view height lies below
        // the visible frame. For example, height 2400 with bottom 1500 hides 900, which is more
        // than 600. With no window both sides are 0, so the result is false.
        return screenHeight - r.bottom > screenHeight / 4
    }


    override fun checkNeedCollect(fpsData: FPSData): Boolean {
        // Samples pass only for the matching page while the fragment is resumed. A fragment that
        // has been garbage collected always fails this.
        if (fragmentRef.get()?.isResumed == true && mPageName == fpsData.page) {
            if (isFragmentCalculateSizePercent.not()) {
                calculateSizePercent()
            }
            if (skipFragmentCollectBySizePercent) {
                LogUtils.logD("$TAG, checkNeedCollect, not collect the fps data: $fpsData because of fragment size is too small, pageName:${getPageName()}")
                if (!isUploadFilterData) {
                    isUploadFilterData = true
                    val filterData = FilterData(fpsData.page, true, "SmallFragment")
                    UIBlockMonitor.reportFpsFilterPage(filterData)
                }
                return false
            }

            return true
        }
        LogUtils.logD("$TAG, checkNeedCollect, not collect the fps data: $fpsData because not match page name or not resumed, pageName:${getPageName()}")
        return false
    }

    override fun checkNeedTrace(): Boolean {
        // Tracing needs a live fragment whose view has been created.
        return fragmentRef.get()?.view != null
    }

    override fun getPageName(): String = mPageName

    override fun getPageFullName(): String = fragmentRef.get()?.getPageFullTag() ?: ""

    override fun getScreenRefreshRate(): Float = mPageRate
}
