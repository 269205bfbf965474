/*
 * One FPS sample for a page; createTime defaults to construction time in milliseconds.
 */
package com.misanor.apm.uiblock.fps

class FPSData(
    var createTime: Long = System.currentTimeMillis(),
    var page: String,
    var fps: Int,
    var refreshRate: Float,
    var startOffsetTime: Long
)
