package com.misanor.startup.log

import androidx.tracing.Trace as SectionTracer

/**
 * Begin and end trace sections only while startup logging is enabled; calls must pair.
 */
inline fun beginTraceSection(tag: String) {
    if (!StartupLogger.logEnable) return
    SectionTracer.beginSection(tag)
}

inline fun endTraceSection() {
    if (!StartupLogger.logEnable) return
    SectionTracer.endSection()
}
