/*
 * Reporter that starts with five built-in event ids and lets callers add more at runtime. The list
 * is copy-on-write, so provideMatchEventIds can return the live list while ids are being added.
 */
package com.misanor.apm.report.janus

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

open class JanusPolarisEventReporter(context: Context, config: JanusEventReporter.Config) : JanusEventReporter(context, config) {

    private val eventIdList by lazy {
        CopyOnWriteArrayList<String>(
            listOf(
                "LCP",
                "FPS",
                "FROZEN-FRAME",
                "START",
                "PAGE-VIEW"
            )
        )
    }

    override fun provideMatchEventIds(): List<String> = eventIdList

    /**
     * Duplicates are not checked, and the base registerEventId is not called.
     */
    override fun registerEventId(eventId: String) {
        eventIdList.add(eventId)
    }
}
