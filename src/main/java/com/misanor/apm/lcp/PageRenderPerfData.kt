/*
 * Holds one page's timing record: millisecond timestamps from `System.currentTimeMillis`, plus the
 * request and response entries of the configured APIs. From these it derives the render duration,
 * the network span and the client time left after removing that span. The monitor fills the fields
 * as events arrive and clears them with `reset`. It then dispatches the detached snapshot that
 * `copy()` returns. The network span is cached in `lcpRequestTime` the first time it is positive.
 * Since `toString` calls the derived getters, logging the object can fill that cache.
 */
package com.misanor.apm.lcp

class PageRenderPerfData(
    val pageName: String,
    val desc: String = "",
    val conf: Boolean = false,
    //页面级，配置过滤有些接口
    val apiUrlList: List<String> = ArrayList(),
    //页面创建时间
    var initTime: Long = 0,
    //页面开始显示时间
    var startShowTime: Long = 0,
    //首次渲染时间
    var firstRenderTime: Long = 0,
    //页面级别，最后执行view更新的时间
    var lcpUpdateTime: Long = 0,
    var lcpRenderTime: Long = 0,
    //接口请求耗时,为0时由lcpApiPerfDataList计算
    private var lcpRequestTime: Long = 0,
    private var clientExcludeNetworkTime: Long = 0,
    //页面API耗时
    var lcpApiPerfDataList: MutableList<PageLcpMonitorImpl.APIPerfData> = ArrayList(),
    val extDataMap: Map<String, Any> = emptyMap()
) {
    /**
     * Builds new lists and a new map, and clones each API entry with the data-class `copy`, so
     * later `responseTime` writes or a `reset` leave the snapshot unchanged. If copying the lists
     * throws, the error is logged and the snapshot keeps whatever had been added so far.
     */
    fun copy(): PageRenderPerfData {
        val copyApiList = ArrayList<String>()
        val copyApiPerfDataList = ArrayList<PageLcpMonitorImpl.APIPerfData>()
        try {
            if (this.apiUrlList.isNotEmpty()) {
                copyApiList.addAll(apiUrlList)
            }
            if (this.lcpApiPerfDataList.isNotEmpty()) {
                for (apiPerfData in lcpApiPerfDataList) {
                    copyApiPerfDataList.add(apiPerfData.copy())
                }
            }
        } catch (e: Exception) {
            LogUtils.printStackTrance(e)
        }
        val newExtDataMap = LinkedHashMap<String, Any>().apply {
            putAll(extDataMap)
        }
        return PageRenderPerfData(
            pageName,
            desc,
            conf,
            copyApiList,
            initTime,
            startShowTime,
            firstRenderTime,
            lcpUpdateTime,
            lcpRenderTime,
            lcpRequestTime,
            clientExcludeNetworkTime,
            copyApiPerfDataList,
            newExtDataMap
        )
    }

    /**
     * The result is not clamped. With a render duration of 800 ms and a network span of 1200 ms it
     * returns -400.
     */
    fun getClientExcludeNetworkTimeValue(): Long {
        return calculateRealLcpDuration() - getLcpRequestTimeValue()
    }

    /**
     * A positive cached value is returned first, so entries added after the first positive result
     * do not change it until `reset`.
     */
    fun getLcpRequestTimeValue(): Long {
        if (lcpRequestTime > 0) {
            return lcpRequestTime
        }
        if (lcpApiPerfDataList.isEmpty()) {
            return 0
        }

        //单个
        if (lcpApiPerfDataList.size == 1) {
            // With one entry only the request time is checked, so a missing or zero time gives a
            // zero or negative value, which is not reused on the next call.
            val apiPerfData = lcpApiPerfDataList[0]
            if (apiPerfData.requestTime <= 0) {
                return 0
            }
            lcpRequestTime = apiPerfData.responseTime - apiPerfData.requestTime
            return lcpRequestTime
        }

        // With several entries, only those with both times positive and the response after the
        // request count.
        val validAPIPerfDataList = ArrayList<PageLcpMonitorImpl.APIPerfData>()
        for (apiPerfData in lcpApiPerfDataList) {
            if (apiPerfData.requestTime > 0 &&
                apiPerfData.responseTime > 0 &&
                apiPerfData.responseTime - apiPerfData.requestTime > 0
            ) {
                validAPIPerfDataList.add(apiPerfData)
            }
        }
        if (validAPIPerfDataList.isEmpty()) {
            return 0
        }
        if (validAPIPerfDataList.size == 1) {
            val apiPerfData = validAPIPerfDataList[0]
            lcpRequestTime = apiPerfData.responseTime - apiPerfData.requestTime
            return lcpRequestTime
        }

        // The span runs from the earliest request to the latest response, so overlapping calls
        // count once. For example, A from 100 to 400 and B from 300 to 900 give 800.
        var minRequestTime = validAPIPerfDataList[0].requestTime
        var maxResponseTime = validAPIPerfDataList[0].responseTime
        for (apiPerfData in validAPIPerfDataList) {
            if (apiPerfData.requestTime < minRequestTime) {
                minRequestTime = apiPerfData.requestTime
            }
            if (apiPerfData.responseTime > maxResponseTime) {
                maxResponseTime = apiPerfData.responseTime
            }
        }
        lcpRequestTime = maxResponseTime - minRequestTime
        return lcpRequestTime
    }

    /**
     * Name, description, config flag, API list and extra map survive. The API entry list is
     * cleared in place, so any holder of that same list sees it emptied, while copies made by
     * `copy()` keep their own lists.
     */
    fun reset() {
        initTime = 0
        startShowTime = 0
        firstRenderTime = 0
        lcpUpdateTime = 0
        lcpRenderTime = 0
        lcpRequestTime = 0
        clientExcludeNetworkTime = 0
        lcpApiPerfDataList.clear()
    }

    /**
     * Example: init 1000, first render 1500, show 2000, render 2600 gives 2600 - 2000 = 600. If
     * instead the show came at 1200, before the first render, and within 5000 ms of init, the
     * start is 1000 and the result is 1600. With no render time both branches fail, and the
     * negative result is clamped to 0.
     */
    fun calculateRealLcpDuration(): Long {
        //首次渲染后才开始显示，或init后超过FIRST_SHOW_TIME_OUT才显示时，从startShowTime开始计算，否则从initTime开始
        val lcpStartShowTime =
            if ((firstRenderTime + 1 <= startShowTime && startShowTime <= lcpRenderTime)
                ||
                (startShowTime > initTime + FIRST_SHOW_TIME_OUT && startShowTime <= lcpRenderTime)
            ) startShowTime else initTime

        return (lcpRenderTime - lcpStartShowTime).coerceAtLeast(0)
    }

    /**
     * Calling the getters here can store `lcpRequestTime`, so logging the object may fix the
     * cached network span.
     */
    override fun toString(): String {
        return  "pageName:" + pageName +
                "-desc:" + desc +
                "-conf:" + conf +
                "-apiUrlList:" + apiUrlList +
                "-initTime:" + initTime +
                "-startShowTime:" + startShowTime +
                "-firstRenderTime:" + firstRenderTime +
                "-lcpUpdateTime:" + lcpUpdateTime +
                "-lcpRenderTime:" + lcpRenderTime +
                "-clientExcludeNetworkTime:" + getClientExcludeNetworkTimeValue() +
                "-lcpRequestTime:" + getLcpRequestTimeValue() +
                "-realLcpCostTime:" + calculateRealLcpDuration() +
                "-apiPerfData:" + lcpApiPerfDataList +
                "-extMap:" + extDataMap
    }
}
