/*
 * Times one tap-to-page-load journey of a WebView container and logs the result. Callers record
 * the tap with onWebViewClickStart and the URL with onWebViewClickUrl. Each stage hook then stores
 * the milliseconds elapsed since that tap. onAppWebViewNALoadEnd builds a WebViewContainerPerfData
 * from all stored values, adds whether the URL has a ready prefetch entry, logs it at debug level
 * and clears every field. All state lives in unsynchronized singleton fields, so only one journey
 * is tracked at a time and a new tap overwrites the previous one.
 */
package com.binance.hybrid.performance

import android.annotation.SuppressLint
import app.log.Logger2
import com.binance.hybrid.prefetch.PrefetchItemData
import com.binance.hybrid.prefetch.PrefetchService
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

object AppWebViewPerfStatistics {

    private const val TAG = "AppWebViewPerfStatistics"

    /**
     * Epoch millis of the tap that every stage is measured from; 0 means no tap has been recorded
     * since the last reset, so stage hooks called then store the raw current time.
     */
    private var originItemClickTimeStamp = 0L

    private var originItemClickUrl = ""

    /**
     * This and the fields below hold elapsed durations, not absolute times, even though they fill
     * the ...Time fields of the payload.
     */
    private var fromOriginToContainerCreateStartCostTime = 0L

    private var fromOriginToWebViewInitCompletedCostTime = 0L

    private var fromOriginToContainerCreateEndCostTime = 0L

    private var fromOriginToLoadHtmlStartCostTime = 0L

    private var fromOriginToLoadHtmlEndCostTime = 0L

    /**
     * Gson payload with short Expose/SerializedName keys; apart from itemClickStamp and totalTime,
     * each Long is a duration from the tap.
     */
    data class WebViewContainerPerfData(
        //点击的Url
        @Expose
        @SerializedName("p")
        val itemClickUrl: String,
        //原生控件被点击的时间戳，用于对齐作为一次链路
        @Expose
        @SerializedName("d")
        val itemClickStamp: Long,
        //原生控件被点击，容器开始创建的时间点
        @Expose
        @SerializedName("fp")
        val containerCreateStartTime: Long,
        //Webview实例化完毕的时间点
        @Expose
        @SerializedName("fpt")
        val webViewInitCompletedTime: Long,
        //容器创建完毕，准备开始加载Html的时间点
        @Expose
        @SerializedName("dcl")
        val containerCreateEndTime: Long,
        //加载Html开始
        @Expose
        @SerializedName("fst")
        val htmlStartTime: Long,
        //Html加载完成
        @Expose
        @SerializedName("fet")
        val htmlEndTime: Long,
        //是否命中预缓存
        @Expose
        @SerializedName("pe")
        val prefetchEnable: Boolean,
        //容器从点击开始到加载结束的总时间
        @Expose
        @SerializedName("ct")
        val totalTime: Long,
        //容器类型
        @Expose
        @SerializedName("t")
        val type: String = "WebView"
    )

    /**
     * 原生控件被点击时触发
     */
    fun onWebViewClickStart() {
        originItemClickTimeStamp = System.currentTimeMillis()
    }

    /**
     * 容器创建开始
     */
    fun onContainerCreateStart() {
        // Example: tap at 1000, this call at 1150, so 150 is stored.
        fromOriginToContainerCreateStartCostTime =
            System.currentTimeMillis() - originItemClickTimeStamp
    }

    /**
     * Webview实例化完毕
     */
    fun onWebViewInitCompleted() {
        fromOriginToWebViewInitCompletedCostTime =
            System.currentTimeMillis() - originItemClickTimeStamp
    }

    /**
     * 容器创建结束
     */
    fun onContainerCreateEnd() {
        fromOriginToContainerCreateEndCostTime = System.currentTimeMillis() - originItemClickTimeStamp
    }

    /**
     * 加载Html开始
     */
    fun onLoadHtmlStart() {
        fromOriginToLoadHtmlStartCostTime = System.currentTimeMillis() - originItemClickTimeStamp
    }

    /**
     * 加载Html结束
     */
    fun onLoadHtmlEnd() {
        fromOriginToLoadHtmlEndCostTime = System.currentTimeMillis() - originItemClickTimeStamp
    }

    /**
     * 记录Url，用于判断是否命中预渲染缓存。
     */
    fun onWebViewClickUrl(url: String) {
        originItemClickUrl = url
    }

    /**
     * True only when prefetchMap has an entry for this exact URL with a non-empty path and status
     * 1; if no URL was recorded, the lookup uses "".
     */
    private fun prefetchEnable(url: String): Boolean {
        val prefetchItemData: PrefetchItemData? = PrefetchService.prefetchMap[url]
        return if (prefetchItemData != null && !prefetchItemData?.path.isNullOrEmpty() && prefetchItemData?.status == 1) {
            true
        } else {
            false
        }
    }

    /**
     * 当url LOAD_END时触发。
     */
    fun onAppWebViewNALoadEnd(endTime: Long = System.currentTimeMillis()) {
        // endTime can be passed in when the load-end moment was captured earlier than this call.
        val loadEndUrlCostTime = endTime - originItemClickTimeStamp
        uploadWebViewPerfStatisticsData(loadEndUrlCostTime)
        // Must follow the upload, or stale stage values and the old tap time would leak into the
        // next journey's record.
        reset()
    }

    private fun reset() {
        originItemClickUrl = ""
        originItemClickTimeStamp = 0L
        fromOriginToContainerCreateStartCostTime = 0L
        fromOriginToWebViewInitCompletedCostTime = 0L
        fromOriginToContainerCreateEndCostTime = 0L
        fromOriginToLoadHtmlStartCostTime = 0L
        fromOriginToLoadHtmlEndCostTime = 0L
    }

    @SuppressLint("CheckResult")
    private fun uploadWebViewPerfStatisticsData(totalCostTime: Long) {
        // Stages whose hooks never ran since the last reset stay 0 here.
        val o = WebViewContainerPerfData(
            itemClickUrl = originItemClickUrl,
            itemClickStamp = originItemClickTimeStamp,
            containerCreateStartTime = fromOriginToContainerCreateStartCostTime,
            webViewInitCompletedTime = fromOriginToWebViewInitCompletedCostTime,
            containerCreateEndTime = fromOriginToContainerCreateEndCostTime,
            htmlStartTime = fromOriginToLoadHtmlStartCostTime,
            htmlEndTime = fromOriginToLoadHtmlEndCostTime,
            prefetchEnable = prefetchEnable(originItemClickUrl),
            totalTime = totalCostTime,
        )
        // Output only goes to the debug log; nothing is sent from this method.
        Logger2.logDebugWithTag(
            TAG,
            "upload WebViewContainerPerfStatisticsData:$o"
        )
    }
}
