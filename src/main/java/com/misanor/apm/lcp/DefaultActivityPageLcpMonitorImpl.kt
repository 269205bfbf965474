/*
 * Activity-page monitor that takes the first window focus after the first resume as the
 * render-complete moment. onResume stamps startShowTime and registers a focus listener. The first
 * focus gain reports completion through the base class and detaches the listener, and onDestroy
 * detaches it too in case focus never came.
 */
package com.misanor.apm.lcp

import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import com.misanor.apm.lcp.hostpage.IHostPage

class DefaultActivityPageLcpMonitorImpl(private val page: IHostPage) : DefaultPageLcpMonitorImpl(page),
    ViewTreeObserver.OnWindowFocusChangeListener {
    private val tag = "DefaultPageLcpMonitorImpl-${page.getPageName().split(".").last()}"

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        page.getView()?.viewTreeObserver?.removeOnWindowFocusChangeListener(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        LogUtils.d(tag) { "onResume" }
        // startShowTime stays positive after the first resume, so later resumes neither re-stamp
        // it nor add the listener again.
        if (perfData.startShowTime <= 0L) {
            perfData.startShowTime = System.currentTimeMillis()
            page.getView()?.viewTreeObserver?.addOnWindowFocusChangeListener(this)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        LogUtils.d(tag) { "onWindowFocusChanged, hasFocus:${hasFocus}" }
        if (hasFocus) {
            try {
                onPageRenderComplete(page.getView()!!)
                page.getView()?.viewTreeObserver?.removeOnWindowFocusChangeListener(this)
            } catch (e: Exception) {
                LogUtils.printStackTrance(e)
            }
        }
    }
}
