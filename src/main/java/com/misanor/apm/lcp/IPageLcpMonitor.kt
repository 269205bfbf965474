package com.misanor.apm.lcp

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import com.misanor.apm.lcp.hostpage.IHostPage

/**
 * One page's render-time monitor: AutoLcpMonitor creates it for an activity or fragment, adds it
 * to the page's lifecycle and forwards the page's render events to it.
 */
interface IPageLcpMonitor : DefaultLifecycleObserver {

    val pageLcpMonitorExt: PageLcpMonitorExt

    fun getHostPage(): IHostPage

    fun onPreCreate()

    fun onPageRenderComplete(view: View)

    fun onChildPagePerfDataUpdate(childPerfData: PageRenderPerfData)

    fun notifyParentPerfDataChanged()

    fun onUpdateLcpView()

    fun onUpdateItemLcpView(lcpMethod: String)
}
