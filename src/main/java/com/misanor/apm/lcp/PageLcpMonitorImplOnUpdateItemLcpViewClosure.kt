/*
 * Builds log text from the captured method name plus the current time in milliseconds, read at
 * each invocation.
 */
package com.misanor.apm.lcp

import kotlin.jvm.internal.Lambda

internal class PageLcpMonitorImplOnUpdateItemLcpViewClosure(v: String) : Lambda<String>(0), () -> String {
    private val lcpMethod = v
    override fun invoke(): String =
        "onUpdateItemLcpView:${lcpMethod}-${System.currentTimeMillis()}"
}
