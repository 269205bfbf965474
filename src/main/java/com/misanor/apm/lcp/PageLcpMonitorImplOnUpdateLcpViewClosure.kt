/*
 * Builds log text "onUpdateLcpView:" followed by the current time in milliseconds, read when
 * invoked.
 */
package com.misanor.apm.lcp

import kotlin.jvm.internal.Lambda

internal object PageLcpMonitorImplOnUpdateLcpViewClosure : Lambda<String>(0), () -> String {
    override fun invoke(): String = "onUpdateLcpView:${System.currentTimeMillis()}"
}
