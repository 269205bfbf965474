/*
 * Returns the fixed log text "onRequest" as a no-argument String function.
 */
package com.misanor.apm.lcp

import kotlin.jvm.internal.Lambda

internal object PageLcpMonitorImplOnRequestClosure : Lambda<String>(0), () -> String {
    override fun invoke(): String = "onRequest"
}
