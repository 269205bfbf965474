/*
 * Returns the fixed log text "lcp onPageRenderComplete" when invoked without arguments.
 */
package com.misanor.apm.lcp

import kotlin.jvm.internal.Lambda

internal object PageLcpMonitorImplOnPageRenderCompleteClosure3 : Lambda<String>(0), () -> String {
    override fun invoke(): String = "lcp onPageRenderComplete"
}
