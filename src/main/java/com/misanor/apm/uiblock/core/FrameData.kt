/*
 * Holds a set of page tags and a total time, both defaulting to empty and zero.
 */
package com.misanor.apm.uiblock.core

class FrameData(
    val pageList: Set<String> = emptySet(),
    val totalTime: Long = 0
)
