/*
 * Returns the fixed log text naming draw-listener removal, as a no-argument String function.
 */
package com.misanor.apm.lcp

import kotlin.jvm.internal.Lambda

internal object PageLcpMonitorImplPostRemoveDrawListenerClosure1x1 : Lambda<String>(0), () -> String {
    override fun invoke(): String = "removeDrawListenerInHardwareAcceleratedCase"
}
