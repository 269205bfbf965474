/*
 * Returns the fixed log text "first onPageRenderComplete" when invoked without arguments.
 */
package com.misanor.apm.lcp

import kotlin.jvm.internal.Lambda

internal object PageLcpMonitorImplOnPageRenderCompleteClosure2 : Lambda<String>(0), () -> String {
    override fun invoke(): String = "first onPageRenderComplete"
}
