/*
 * Returns fixed log text for a matched API response with no recorded request time.
 */
package com.misanor.apm.lcp

import kotlin.jvm.internal.Lambda

internal object PageLcpMonitorImplOnResponseClosure2 : Lambda<String>(0), () -> String {
    override fun invoke(): String = "match api don't have request time, maybe request before page create"
}
