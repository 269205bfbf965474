/*
 * Sends APM events one at a time through reportEvent instead of one batch post. The lazily built
 * JanusEventReportStrategyImpl passes batches to this reporter's UploadListener. For each event,
 * the listener merges in the global properties, adds the common device parameters, and reports it
 * under config.type and config.bizName. The event ids and global properties are mutable state,
 * read when a report happens.
 */
package com.misanor.apm.report.polaris

import android.content.Context
import com.misanor.apm.report.api.IEventReportStrategy
import com.misanor.apm.report.api.IEventReporter
import com.misanor.apm.report.api.IReportListener
import com.misanor.apm.report.api.JanusEventReportStrategyImpl
import com.misanor.apm.report.api.append
import com.lorvezo.android.report.JanusReport
import java.util.concurrent.Executors
import org.json.JSONObject

class JanusPolarisEventReporter(private val context: Context,
                                private val config: Config
) : IEventReporter {

    private val uploadListener by lazy { UploadListener() }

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
     * Built on first use with a new single-thread executor of its own; it takes no executor from
     * config.
     */
    private val eventReportStrategy by lazy {
        val apmReportConfig = JanusEventReportStrategyImpl.Config(
                executor = Executors.newSingleThreadExecutor()
        )
        JanusEventReportStrategyImpl(
                context,
                provideUploadListener(),
                apmReportConfig
        )
    }

    private var globalProperties = JSONObject()

    private inner class UploadListener : IReportListener {
        override fun onReport(dataMap: Map<String, Any?>,
                              onSuccess: (String) -> Unit,
                              onError: (Throwable) -> Unit
        ) {
            LogUtils.debug = config.debug

            //添加全局参数
            (dataMap["apm-list-key"] as? List<*>)?.forEach {
                // A JSONObject gets the properties appended and is then copied through its string
                // form, so the common parameters added below go only into the copy. A map is
                // converted after appending.
                val data: JSONObject? = if (it is JSONObject) {
                    it.append(globalProperties)
                    JSONObject(it.toString())
                } else if (it is MutableMap<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    (it as? MutableMap<String, Any?>)?.append(globalProperties)
                    JSONObject(it)
                } else {
                    null
                }

                // The common parameters come from getPostBodyCommonParamsMap, with "buid" set to
                // config.deviceId, and are merged into the event through putMap.
                data?.let {
                    with(OkHttpUtils) {
                        val commonMap = getPostBodyCommonParamsMap(context)
                        commonMap["buid"] = config.deviceId
                        it.putMap(commonMap)
                    }
                }

                // There is one reportEvent call per usable element. For example, a list holding
                // two JSONObjects and one string gives two calls.
                data?.let {
                    LogUtils.logD("janua polaris data: $it")
                    // Events are reported under config.type and config.bizName;
                    // elements that are neither JSONObject nor map are skipped.
                    JanusReport.reportEvent(config.type, config.bizName, it)
                }
            }
        }
    }

    data class Config(
            val debug: Boolean,
            val type: String = "polaris-app",
            val deviceId: String = "",
            val bizName: String = ""
    )

    override fun provideEventReportStrategy(): IEventReportStrategy {
        return eventReportStrategy as IEventReportStrategy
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
     * With replace, the caller's object is kept by reference. An empty object without replace
     * changes nothing; any other object is appended.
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
