/*
 * Turns APM events into HTTP uploads. The lazily built EventReportStrategyImpl is given this
 * reporter's UploadListener. When the strategy passes a batch to onReport, the listener merges the
 * current global properties into each event and posts the whole batch in one request. The event id
 * list and the global properties are shared mutable state, read at report time rather than copied.
 */
package com.misanor.apm.report.polaris

import android.content.Context
import com.misanor.apm.report.api.EventReportStrategyImpl
import com.misanor.apm.report.api.IEventReportStrategy
import com.misanor.apm.report.api.IEventReporter
import com.misanor.apm.report.api.IReportListener
import com.misanor.apm.report.api.append
import java.util.concurrent.Executor
import org.json.JSONObject

class DefaultPolarisEventReporter(
    private val context: Context,
    private val config: Config
) : IEventReporter {
    private val uploadListener by lazy { UploadListener() }
    /**
     * Starts with five ids. registerEventId adds to this same list without a duplicate check, and
     * provideMatchEventIds returns the list itself, so holders see later additions.
     */
    private val eventIdList by lazy {
        arrayListOf(
            "LCP",
            "FPS",
            "FROZEN-FRAME",
            "START",
            "PAGE-VIEW"
        )
    }
    /**
     * Created on first use and captures config at that point; the strategy runs on
     * config.executor.
     */
    private val eventReportStrategy by lazy {
        val apmReportConfig = EventReportStrategyImpl.Config(
            batchCount = config.batchCount,
            firstBatchCount = config.firstBatchCount,
            forceUploaderTimeInterval = config.forceUploaderTimeInterval,
            retryCount = config.retryCount,
            persistent = config.persistent,
            executor = config.executor
        )
        EventReportStrategyImpl(
            context,
            provideUploadListener(),
            apmReportConfig
        )

    }
    /**
     * setGlobalProperties either replaces or extends this object, and onReport reads whichever one
     * is current when a batch arrives.
     */
    private var globalProperties = JSONObject()
    private inner class UploadListener : IReportListener {
        // Only the list under "apm-list-key" is used. append is called on each JSONObject or map
        // element itself, and other elements pass through unchanged. The list is then sent as
        // {"data": list}, so a batch of 50 events is one post.
        override fun onReport(
            dataMap: Map<String, Any?>,
            onSuccess: (String) -> Unit,
            onError: (Throwable) -> Unit
        ) {
            //添加全局参数
            (dataMap["apm-list-key"] as? List<*>)?.forEach {
                if (it is JSONObject) {
                    it.append(globalProperties)
                } else if (it is MutableMap<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    (it as? MutableMap<String, Any?>)?.append(globalProperties)
                }

            }
            // This is set on every report, so the shared logging flag follows this reporter's
            // config.debug.
            LogUtils.debug = config.debug
            OkHttpUtils.post(
                context,
                config.apiUrl,
                config.deviceId,
                mapOf("appid" to config.apiAppId, "token" to config.apiToken),
                config.apiHeaders,
                JSONObject(mapOf("data" to dataMap["apm-list-key"])),
                onSuccess,
                onError
            )
        }
    }

    data class Config(
        val debug: Boolean,
        val executor: Executor,
        //上传接口地址
        val apiUrl: String,
        //开发者业务的appId，用于接口验签
        val apiAppId: String,
        //开发者业务的appToken，用于接口验签
        val apiToken: String,
        //用户的slardarId，或用户唯一uuid
        val deviceId: String,
        //业务自定义请求头
        val apiHeaders: MutableMap<String, String> = HashMap(),
        //批量上传数量
        val batchCount: Int = 50,
        //首次打开页面存储个数达到该值，上传一次（用以首次口径统计）
        val firstBatchCount: Int = 80,
        //定时上传时间间隔（到达该间隔会强制上传一次）
        val forceUploaderTimeInterval: Long = 60 * 1000,
        //上传失败重试次数
        val retryCount: Int = 3,
        //是否持久化
        val persistent: Boolean = false
    )

    override fun provideEventReportStrategy(): IEventReportStrategy {
        return eventReportStrategy
    }

    override fun provideMatchEventIds(): List<String> {
        return eventIdList
    }

    override fun provideUploadListener(): IReportListener {
        return uploadListener
    }

    override fun registerEventId(eventId: String) {
        eventIdList.add(eventId)
    }

    /**
     * With replace, the caller's object is kept by reference, so later non-replacing calls append
     * into the caller's object. Without replace, an empty object changes nothing.
     */
    override fun setGlobalProperties(globalProperties: JSONObject, replace: Boolean) {
        if (replace) {
            this.globalProperties = globalProperties
        } else if (globalProperties.length() == 0) {

        } else {
            this.globalProperties.append(globalProperties)
        }

    }

}
