/*
 * Returns the fixed log text "updateLcpRenderTimeByTimeOut" as a no-argument String function.
 */
package com.misanor.apm.lcp

import kotlin.jvm.internal.Lambda

internal object PageLcpMonitorImplUpdateLcpRenderTimeByTimeOutClosure : Lambda<String>(0), () -> String {
    override fun invoke(): String = "updateLcpRenderTimeByTimeOut"
}
