/*
 * Returns the fixed log text "reset" as a no-argument String function.
 */
package com.misanor.apm.lcp

import kotlin.jvm.internal.Lambda

internal object PageLcpMonitorImplResetClosure : Lambda<String>(0), () -> String {
    override fun invoke(): String = "reset"
}
