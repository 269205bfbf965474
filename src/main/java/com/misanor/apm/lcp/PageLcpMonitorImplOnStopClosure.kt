/*
 * Returns the fixed log text "onStop" as a no-argument String function.
 */
package com.misanor.apm.lcp

import kotlin.jvm.internal.Lambda

internal object PageLcpMonitorImplOnStopClosure : Lambda<String>(0), () -> String {
    override fun invoke(): String = "onStop"
}
