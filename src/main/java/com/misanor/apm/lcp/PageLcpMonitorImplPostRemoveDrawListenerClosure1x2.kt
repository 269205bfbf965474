/*
 * Returns fixed log text saying draw-listener removal is retried in the next post.
 */
package com.misanor.apm.lcp

import kotlin.jvm.internal.Lambda

internal object PageLcpMonitorImplPostRemoveDrawListenerClosure1x2 : Lambda<String>(0), () -> String {
    override fun invoke(): String = "removeDrawListenerInHardwareAcceleratedCase in next post"
}
