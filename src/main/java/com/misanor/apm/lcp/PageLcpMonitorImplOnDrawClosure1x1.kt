/*
 * Builds log text reporting whether a draw was hardware accelerated, using the captured flag.
 */
package com.misanor.apm.lcp

import kotlin.jvm.internal.Lambda

internal class PageLcpMonitorImplOnDrawClosure1x1(v: Boolean) : Lambda<String>(0), () -> String {
    private val hardwareDraw = v
    override fun invoke(): String =
        "onDraw: isHardwareAccelerated:${hardwareDraw}"
}
