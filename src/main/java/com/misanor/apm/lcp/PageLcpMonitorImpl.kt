/*
 * Tracks when one host page's main content is first fully drawn. Lifecycle callbacks set the start
 * times. A draw listener or an explicit view-update call marks the render, and network callbacks
 * record request and response times for the configured APIs. Everything lives in `perfData` and a
 * few flags, which `onPreCreate` clears through `reset`. `onResume` records the show time and
 * schedules a fallback. `onUpdateLcpView` adds a draw listener, and the next hardware draw fixes
 * `lcpRenderTime` through `updateLcpRenderTime`. That step tells the parent monitor and dispatches
 * a copy to `AutoLcpMonitor`. If no draw settles it, the delayed runnable falls back to
 * `lcpUpdateTime` or `firstRenderTime`.
 */
package com.misanor.apm.lcp

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import com.misanor.apm.lcp.api.PageLcpConfig
import com.misanor.apm.lcp.hostpage.IHostPage
import java.lang.ref.WeakReference
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

/**
 * `calculateRealLcpDuration` compares against this value: a page shown more than 5000 ms after
 * `initTime` is measured from its show time.
 */
const val FIRST_SHOW_TIME_OUT = 5000L
private const val UPDATE_LCP_MAX_TIME_OUT = 8000L
private const val PARENT_UPDATE_LCP_MAX_TIME_OUT = 10000L
private const val LCP_RENDER_TIME_OUT = 1000L
private const val FIRST_SHOW_CHILD_TIME_OUT = 2000L
const val SECOND_RENDER_TIME_OUT = 3000L

class PageLcpMonitorImpl(private val page: IHostPage) : IPageLcpMonitor,
    NetWorkMonitorInterceptor.Listener,
    ViewTreeObserver.OnDrawListener {
    /**
     * Keeps only the page name before its first dot, so "home.Main" gives
     * "PageLcpMonitorImpl-home"; a name with no dot is used whole.
     */
    private val tag = "PageLcpMonitorImpl-${page.getPageName().split(".").first()}"
    /**
     * This can be null. In that case no APIs match, no per-method flags are seeded, and `desc`
     * falls back to an empty string.
     */
    private val pageLcpConfig = PageLcpConfig.fromJson(page.getPageExtInfo())
    /**
     * Keyed by the matched config entry rather than the full URL, so repeated calls to one API
     * keep the first request's timestamps until `reset`.
     */
    private val apiPerfDataMap = ConcurrentHashMap<String, APIPerfData>()
    /**
     * `reset` seeds this with false for each configured method, and `onUpdateItemLcpView` sets
     * entries to true. Once every entry is true, the content counts as updated.
     */
    private val lcpMethodUpdatedFlagMap = ConcurrentHashMap<String, Boolean>()

    /**
     * Once true, every hardware-accelerated draw offers its time as the render time, and
     * `postRemoveDrawListener` may detach the listener.
     */
    @Volatile
    var lcpViewUpdated = false
    override fun getHostPage(): IHostPage = page

    /**
     * Makes sure `firstRenderTime` records only the first render after each `reset`.
     */
    @Volatile
    var firstRendered = false

    /**
     * Its attributes map becomes `perfData.extDataMap`; `copy()` snapshots that map into a new
     * `LinkedHashMap` at dispatch time.
     */
    override val pageLcpMonitorExt: PageLcpMonitorExt = PageLcpMonitorExt()

    //当前页面的数据
    private val perfData =
        PageRenderPerfData(
            page.getPageName(),
            pageLcpConfig?.desc ?: "",
            true,
            pageLcpConfig?.apiUrlList ?: arrayListOf(),
            extDataMap = pageLcpMonitorExt.attributes
        )

    //第一个显示的子页面的数据
    private var firstShowChildPerfData: PageRenderPerfData? = null

    /**
     * Set once `updateLcpRenderTime` accepts a time after the page has shown. Every later render
     * time is ignored until `reset`.
     */
    @Volatile
    var showAndRendered = false

    //添加[ViewTreeObserver.addOnDrawListener],用于判断界面绘制完成
    private fun addDrawListenerInHardwareAcceleratedCase(retryCount: Int = 2) {
        // Two attempts at most. A failed add posts a retry with count 1, and a failure there posts
        // a call with 0, which returns at once. A null view registers nothing and never retries.
        if (retryCount <= 0) return
        try {
            page.getView()?.viewTreeObserver?.addOnDrawListener(this)
        } catch (e: Exception) {
            page.getView()?.post {
                addDrawListenerInHardwareAcceleratedCase(retryCount - 1)
            }
            LogUtils.printStackTrance(e)
        }
    }

    private fun cancelUpdateLcpTimeTask() {
        // This works because the same runnable instance is always posted. That instance is
        // initialized last among the properties, so no property initializer may reach this method.
        page.getView()?.removeCallbacks(updateLcpRenderTimeRunnable)
    }

    /**
     * An empty map counts as all updated. For example, with flags {a:true, b:false} this returns
     * false, and after b is reported it returns true.
     */
    private fun checkAllLcpMethodUpdated(): Boolean {
        if (lcpMethodUpdatedFlagMap.isEmpty()) {
            return true
        }
        lcpMethodUpdatedFlagMap.forEach { (_, isUpdated) ->
            if (!isUpdated) {
                return false
            }
        }

        return true
    }

    /**
     * Returns the first non-blank config entry that is a substring of the whole URL, or an empty
     * string when nothing matches or there is no config. List order matters, so an early broad
     * entry shadows later ones. For example, "/feed/list" matches "host/feed/list?page=1".
     */
    private fun getMatchPageApi(url: URL): String {
        val apiUrlList = pageLcpConfig?.apiUrlList
        if (!apiUrlList.isNullOrEmpty()) {
            apiUrlList.forEach {
                if (it.isNotBlank() && url.toString().contains(it)) {
                    return it
                }
            }
        }
        return ""
    }

    /**
     * Dispatches a detached copy, so a later `reset` or new API entries cannot change what
     * receivers got; the log line prints the live object.
     */
    private fun onLcpRenderCompleted() {
        val copy = perfData.copy()
        LogUtils.d(tag) { "uploadData:$perfData" }
        AutoLcpMonitor.dispatchPageLcpRenderCompleteEvent(copy)
    }

    private fun postRemoveDrawListener(retryCount: Int = 3) {
        // Runs only after the content has been marked updated. Each `onDraw` starts a new chain of
        // up to three posted checks.
        if (!lcpViewUpdated || retryCount <= 0) {
            return
        }
        page.getView()?.post {
            try {
                // The listener is removed only after a render time exists; until then each posted
                // check reposts itself with one fewer retry.
                if (perfData.lcpRenderTime > 0) {
                    page.getView()?.viewTreeObserver?.removeOnDrawListener(this@PageLcpMonitorImpl)
                    LogUtils.d(tag) {
                        "the lcpRenderTime is updated,success to removeOnDrawListener"
                    }
                } else {
                    postRemoveDrawListener(retryCount - 1)
                    LogUtils.d(tag) { "the lcpRenderTime is not updated,try again" }
                }
            } catch (e: Exception) {
                LogUtils.printStackTrance(e)
            }
        }
    }

    /**
     * Called from `onPreCreate`, so each page creation measures from scratch. It also re-seeds the
     * per-method flags from the config.
     */
    private fun reset() {
        LogUtils.d(tag) { "reset" }
        //重置
        perfData.reset()
        apiPerfDataMap.clear()
        resetLcpMethodUpdatedFlagMap()
        lcpViewUpdated = false
        firstRendered = false
        firstShowChildPerfData = null
        showAndRendered = false
    }

    private fun resetLcpMethodUpdatedFlagMap() {
        lcpMethodUpdatedFlagMap.clear()
        val lcpMethodList = pageLcpConfig?.lcpMethodList
        if (!lcpMethodList.isNullOrEmpty()) {
            lcpMethodList.forEach { lcpMethod ->
                lcpMethodUpdatedFlagMap[lcpMethod] = false
            }
        }

    }

    //[showAndRendered]是指当前实例已经更新了界面且首次显示
    //[lcpViewUpdated]是指当前实例已经更新了界面
    //[lcpRenderTime]是指当前实例已经更新了lcp时间
    //[startShowTime]是指当前实例已经开始显示
    private fun updateLcpRenderTime(time: Long) {
        // A zero time is dropped here. This happens when the fallback passes a `firstRenderTime`
        // that was never set.
        if (time <= 0) {
            return
        }
        if (showAndRendered) {
            return
        }
        // A real time has arrived, so the pending fallback must not fire as well.
        cancelUpdateLcpTimeTask()
        // Holds the earlier render time, which shows whether this call is a repeat.
        val updted = perfData.lcpRenderTime
        // The first positive time wins; later calls keep the stored value.
        if (perfData.lcpRenderTime <= 0) {
            perfData.lcpRenderTime = time
        }
        // Before `onResume` the time is stored but not reported, and `showAndRendered` stays
        // false, so a draw after showing can still report it.
        if (perfData.startShowTime <= 0) {
            LogUtils.e(tag) { "the ${page.getPageName()} maybe not adapt onResume lifecycle or a lazy fragment at viewpager, please use transaction.setMaxLifecycle to adapt it if not adapt onResume lifecycle" }
            return
        }
        // Set before the three-second check, so a report skipped by that check is never retried.
        showAndRendered = true
        //lcpRenderTime之前已更新且time-perfData.startShowTime>3秒时，跳过上报
        if (updted > 0 && time - perfData.startShowTime > 3000) {
            return
        }
        LogUtils.d(tag) { "updateLcpRenderTime:$perfData" }
        if (perfData.lcpRenderTime > 0) {
            // The parent is told before the copy is dispatched.
            notifyParentPerfDataChanged()
            onLcpRenderCompleted()
        }
    }

    /**
     * Prefers the time the content was updated, then the first render time. If both are zero,
     * `updateLcpRenderTime` ignores the call. Nothing happens once a render time exists.
     */
    private fun updateLcpRenderTimeByTimeOut() {
        LogUtils.d(tag) {
            "timeout to updateLcpRenderTimeByTimeOut"
        }
        cancelUpdateLcpTimeTask()
        if (perfData.lcpRenderTime <= 0) {
            if (perfData.lcpUpdateTime > 0) {
                updateLcpRenderTime(perfData.lcpUpdateTime)
            } else {
                updateLcpRenderTime(perfData.firstRenderTime)
            }
        }
    }

    /**
     * Hands over the live `perfData`, not a copy. The parent may pin this object and compare it by
     * reference later.
     */
    override fun notifyParentPerfDataChanged() {
        LogUtils.d(tag) { "notifyParentPerfDataChanged" }
        page.getParentHostPage()?.let {
            AutoLcpMonitor.getPageLcpMonitor(it.getPageKey())?.onChildPagePerfDataUpdate(perfData)
        }
    }

    /**
     * The first child to report is pinned without a window check. For a repeat from that child,
     * suppose the parent showed at 10000: a child show time of 11500 passes and 12000 is dropped.
     * `PageRenderPerfData` defines no `equals`, so the comparison is by reference. If the parent
     * has drawn, it adopts the child's render time. Otherwise it marks its own content updated, so
     * its next draw ends the timer. In both cases the 8000 ms fallback is rescheduled.
     */
    override fun onChildPagePerfDataUpdate(childPerfData: PageRenderPerfData) {
        LogUtils.d(tag) { "onChildPagePerfDataUpdate,childData:$childPerfData" }
        //只取第一个显示的子页面的数据
        if (firstShowChildPerfData == null) {
            firstShowChildPerfData = childPerfData
        } else {
            //如果第一个显示的子页面就不是上一个时，忽略后面的子页面
            if (firstShowChildPerfData != childPerfData) {
                return
            }
            //如果不是一个界面开启之后两秒的变更，就不记录,相当于只记录导致界面启动的那个子页面
            if (childPerfData.startShowTime <= 0 || childPerfData.startShowTime >= perfData.startShowTime + 2000) {
                return
            }
            firstShowChildPerfData = childPerfData
        }
        if (perfData.lcpRenderTime <= 0 && childPerfData.lcpRenderTime > 0) {
            if (perfData.firstRenderTime > 0) {
                updateLcpRenderTime(childPerfData.lcpRenderTime)
            } else {
                onUpdateLcpView()
            }
        }
        updateLcpRenderTimeByTimeOut(8000)

    }

    //页面初始化
    override fun onCreate(owner: LifecycleOwner) {
        LogUtils.d(tag) { "onCreate" }
    }

    /**
     * Detaches the lifecycle observer and the network listener, and drops this monitor from the
     * registry keyed by page key.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        LogUtils.d(tag) { "onDestroy" }
        page.getLifecycle().removeObserver(this)
        NetWorkMonitorInterceptor.unregisterListener(this)
        AutoLcpMonitor.removePageLcpMonitor(page.getPageKey())
    }

    //界面绘制完成之后的回调
    override fun onDraw() {
        // Only hardware-accelerated draws count as render completion, while every draw still runs
        // the listener-removal check. Exceptions are logged and swallowed inside the draw pass.
        try {
            val postView = getHostPage().getView() ?: return
            val hardwareAccelerated = postView.isHardwareAccelerated
            LogUtils.d(tag) { "onDraw,isHardwareAccelerated:$hardwareAccelerated" }
            if (hardwareAccelerated) {
                onPageRenderComplete(postView)
            }
            postRemoveDrawListener()
        } catch (e: Exception) {
            LogUtils.printStackTrance(e)
        }
    }

    /**
     * The first call records `firstRenderTime`. Once content is updated, each call offers the
     * current time as the render time until one is accepted.
     */
    override fun onPageRenderComplete(view: View) {
        LogUtils.d(tag) {
            "onPageRenderComplete${page.getPageName()}"
        }
        if (!firstRendered) {
            firstRendered = true
            perfData.firstRenderTime = System.currentTimeMillis()
            LogUtils.d(tag) {
                "the lcp timer start on onDraw,first rendered"
            }
        }
        if (lcpViewUpdated) {
            updateLcpRenderTime(System.currentTimeMillis())
            LogUtils.d(tag) {
                "the lcp timer end on onDraw,lcp rendered"
            }
        }
    }

    override fun onPreCreate() {
        LogUtils.d(tag) { "onPreCreate:${page.getPageName()}" }
        // `reset` runs first because it zeroes `initTime`. The network listener is registered only
        // after the map is cleared.
        reset()
        perfData.initTime = System.currentTimeMillis()
        NetWorkMonitorInterceptor.registerListener(this)
    }

    override fun onRequest(url: URL) {
        // Only URLs matching a configured API are tracked.
        val api = getMatchPageApi(url)
        if (api.isBlank()) {
            return
        }
        LogUtils.d(tag) {
            "onRequest"
        }
        // Only the first request per API is kept; later requests before `reset` are ignored.
        if (apiPerfDataMap[api] == null) {
            apiPerfDataMap[api] = APIPerfData(api, System.currentTimeMillis(), 0L)
        }
    }

    override fun onResponse(url: URL) {
        val api = getMatchPageApi(url)
        if (api.isBlank()) {
            return
        }
        LogUtils.d(tag) {
            "onResponse"
        }
        val apiCache = apiPerfDataMap[api]
        if (apiCache == null) {
            LogUtils.d(tag) {
                "onResponse,but the api is not cached in apiPerfData"
            }
            return
        }
        // Only the first response for an entry with a request and no response is recorded, and the
        // entry joins `lcpApiPerfDataList` at that point.
        if (apiCache.requestTime > 0 && apiCache.responseTime <= 0) {
            apiCache.responseTime = System.currentTimeMillis()
            perfData.lcpApiPerfDataList.add(apiCache)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        LogUtils.d(tag) { "onResume" }
        //如果有一个界面复用，则直接忽略重新开始计算
        if (perfData.startShowTime > 0) {
            return
        }
        perfData.startShowTime = System.currentTimeMillis()
        // Tells the parent early so it can pin this page as its first shown child.
        notifyParentPerfDataChanged()
        if (lcpViewUpdated) {
            // Content already updated: wait 1000 ms. No children: wait 8000 ms. Children: wait
            // 10000 ms, leaving time for child data to arrive.
            updateLcpRenderTimeByTimeOut(1000)
        } else {
            if (!page.haveChildPage()) {
                updateLcpRenderTimeByTimeOut(8000)
            } else {
                updateLcpRenderTimeByTimeOut(10000)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        LogUtils.d(tag) { "onStop" }
        // Reschedules the 8000 ms fallback, replacing any pending one, unless a render time
        // already exists.
        updateLcpRenderTimeByTimeOut(8000)
    }

    /**
     * Ignored once the content counts as updated. Any method name is recorded, even one not in the
     * config, so with an empty config the first call triggers `onUpdateLcpView`.
     */
    override fun onUpdateItemLcpView(lcpMethod: String) {
        LogUtils.d(tag) {
            "onUpdateItemLcpView,$lcpMethod"
        }
        if (lcpViewUpdated) {
            return
        }
        //判断是否已经更新过Lcp方法，避免重复更新
        val lcpMethodUpdated = lcpMethodUpdatedFlagMap[lcpMethod]
        if ((lcpMethodUpdated == null || lcpMethodUpdated == false)) {
            lcpMethodUpdatedFlagMap[lcpMethod] = true
        }
        if (checkAllLcpMethodUpdated()) {
            onUpdateLcpView()
        }
    }

    /**
     * The flag is set on every call. The draw listener, `lcpUpdateTime` and the 1000 ms fallback
     * are set only on the first call per `reset`, so `lcpUpdateTime` falls in as the render time
     * if no hardware draw settles it within a second.
     */
    override fun onUpdateLcpView() {
        LogUtils.d(tag) { "onUpdateLcpView" }
        lcpViewUpdated = true
        if (perfData.lcpUpdateTime <= 0) {
            addDrawListenerInHardwareAcceleratedCase()
            perfData.lcpUpdateTime = System.currentTimeMillis()
            updateLcpRenderTimeByTimeOut(1000)
        }
    }

    /**
     * Only one fallback is ever pending, and the latest delay wins. For example, a 10000 ms wait
     * from `onResume` becomes 1000 ms from the moment `onUpdateLcpView` runs. A delay of zero or
     * less runs the fallback at once. Without a view, nothing is scheduled or run.
     */
    private fun updateLcpRenderTimeByTimeOut(delayTime: Long) {
        if (perfData.lcpRenderTime > 0) {
            return
        }
        page.getView()?.apply {
            if (delayTime > 0) {
                removeCallbacks(updateLcpRenderTimeRunnable)
                postDelayed(updateLcpRenderTimeRunnable, delayTime)
            } else {
                updateLcpRenderTimeByTimeOut()
            }
        }
    }

    private val updateLcpRenderTimeRunnable = UpdateLcpRenderTimeRunnable(this)

    /**
     * A nested rather than inner class that holds the monitor weakly. A runnable still queued on
     * the view does not keep the monitor alive, and once the monitor is collected `run` does
     * nothing.
     */
    class UpdateLcpRenderTimeRunnable(pageLcpMonitor: PageLcpMonitorImpl) : Runnable {

        private val ref: WeakReference<PageLcpMonitorImpl>

        init {
            ref = WeakReference(pageLcpMonitor)
        }

        override fun run() {
            ref.get()?.updateLcpRenderTimeByTimeOut()
        }

    }


    //接口请求的耗时数据
    data class APIPerfData(
        val name: String, var requestTime: Long, var responseTime: Long
    )

}
