/*
 * Returns the fixed log text "onResponse" as a no-argument String function.
 */
package com.misanor.apm.lcp

import kotlin.jvm.internal.Lambda

internal object PageLcpMonitorImplOnResponseClosure : Lambda<String>(0), () -> String {
    override fun invoke(): String = "onResponse"
}
