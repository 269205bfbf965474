/*
 * Returns the fixed log text "onDestroy" as a no-argument String function.
 */
package com.misanor.apm.lcp

import kotlin.jvm.internal.Lambda

internal object PageLcpMonitorImplOnDestroyClosure : Lambda<String>(0), () -> String {
    override fun invoke(): String = "onDestroy"
}
