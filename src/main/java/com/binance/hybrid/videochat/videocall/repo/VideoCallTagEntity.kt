/*
 * Question text and its tag returned by the haodesk question request.
 */
package com.binance.hybrid.videochat.videocall.repo

data class VideoCallTagEntity(val question: String, val questionTag: String)
