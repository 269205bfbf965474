/*
 * Returns the fixed log text "onResume" as a no-argument String function.
 */
package com.misanor.apm.lcp

import kotlin.jvm.internal.Lambda

internal object PageLcpMonitorImplOnResumeClosure : Lambda<String>(0), () -> String {
    override fun invoke(): String = "onResume"
}
