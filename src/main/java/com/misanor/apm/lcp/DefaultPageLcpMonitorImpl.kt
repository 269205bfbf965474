/*
 * Base lifecycle observer that turns page lifecycle events into one PageRenderPerfData record per
 * page. onPreCreate resets the record and stamps initTime, the first onResume stamps
 * startShowTime, and the first onPageRenderComplete stamps the render times and dispatches a copy
 * to AutoLcpMonitor. onDestroy unregisters the observer and removes the page's monitor by page
 * key. The child, parent and lcp-view hooks do nothing here and are left to subclasses.
 */
package com.misanor.apm.lcp

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.misanor.apm.lcp.hostpage.IHostPage

open class DefaultPageLcpMonitorImpl(private val page: IHostPage) : IPageLcpMonitor {
    private val tag = "DefaultPageLcpMonitorImpl-${page.getPageName().split(".").last()}"
    override val pageLcpMonitorExt = PageLcpMonitorExt()
    val perfData =
        PageRenderPerfData(page.getPageName(), extDataMap = pageLcpMonitorExt.attributes)


    override fun getHostPage(): IHostPage {
        return page
    }

    override fun onCreate(owner: LifecycleOwner) {
        LogUtils.d(tag) { "onCreate" }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtils.d(tag) { "onDestroy" }
        page.getLifecycle().removeObserver(this)
        AutoLcpMonitor.removePageLcpMonitor(page.getPageKey())
    }

    override fun onPageRenderComplete(view: View) {
        LogUtils.d(tag) { "onPageRenderComplete" }
        // A positive lcpUpdateTime means completion was already reported, so later layout or focus
        // callbacks do nothing here.
        if (perfData.lcpUpdateTime <= 0L) {
            perfData.apply {
                firstRenderTime = System.currentTimeMillis()
                // All three times share one timestamp; for example firstRenderTime 1000 gives
                // lcpUpdateTime and lcpRenderTime 1000 as well.
                lcpUpdateTime = firstRenderTime
                lcpRenderTime = firstRenderTime
                AutoLcpMonitor.dispatchPageLcpRenderCompleteEvent(copy())
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onPreCreate() {
        LogUtils.d(tag) { "onPreCreate" }
        perfData.reset()
        perfData.initTime = System.currentTimeMillis()
    }

    override fun onResume(owner: LifecycleOwner) {
        LogUtils.d(tag) { "onResume" }
        if (perfData.startShowTime <= 0L) {
            perfData.startShowTime = System.currentTimeMillis()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        LogUtils.d(tag) { "onStop" }
    }

    override fun onChildPagePerfDataUpdate(childPerfData: PageRenderPerfData) {
        // no default impl
    }

    override fun notifyParentPerfDataChanged() {
        // no default impl
    }

    override fun onUpdateLcpView() {
        // no default impl
    }

    override fun onUpdateItemLcpView(lcpMethod: String) {
        // no default impl
    }
}
