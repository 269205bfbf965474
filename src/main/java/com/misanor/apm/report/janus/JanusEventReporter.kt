/*
 * Base reporter that keeps a config and a replaceable set of global properties, and lazily creates
 * one upload listener and one report strategy that the provide methods hand out. The strategy is
 * built from provideUploadListener() and the config's executor. A subclass that overrides
 * provideUploadListener therefore also changes which listener the strategy receives.
 */
package com.misanor.apm.report.janus

import android.content.Context
import com.misanor.apm.report.api.EmptyReportStrategyImpl
import com.misanor.apm.report.api.IEventReportStrategy
import com.misanor.apm.report.api.IEventReporter
import com.misanor.apm.report.api.IReportListener
import com.misanor.apm.report.api.append
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import org.json.JSONObject

abstract class JanusEventReporter(
    internal val context: Context,
    val config: Config,
) : IEventReporter {

    /**
     * When no executor is passed, the default builds a new single-thread executor for each Config
     * created.
     */
    data class Config(
        val debug: Boolean,
        val type: String = "polaris-app",
        val bizName: String = "",
        val executor: Executor = Executors.newSingleThreadExecutor()
    )

    /**
     * The upload listener reads this on every report, so a change here affects events sent
     * afterwards.
     */
    var globalProperties = JSONObject()

    val uploadListener: IReportListener by lazy {
        JanusUploadListener(this)
    }

    val eventReportStrategy by lazy {
        EmptyReportStrategyImpl(
            context,
            provideUploadListener(),
            EmptyReportStrategyImpl.Config(
                config.executor
            )
        )
    }

    override fun provideEventReportStrategy(): IEventReportStrategy {
        return eventReportStrategy
    }

    override fun provideUploadListener(): IReportListener {
        return uploadListener
    }

    override fun registerEventId(eventId: String) {
        super.registerEventId(eventId)
    }

    override fun setGlobalProperties(globalProperties: JSONObject, replace: Boolean) {
        // With replace set, the caller's object itself becomes the stored one, even when it is
        // empty.
        if (replace) {
            this.globalProperties = globalProperties
            return
        }
        // Without replace, an empty object leaves the current properties as they are.
        if (globalProperties.length() == 0) {
            return
        }
        this.globalProperties.append(globalProperties)
    }
}
