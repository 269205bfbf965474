/*
 * Queue position and wait time parsed from the estimate-time response.
 */
package com.binance.hybrid.videochat.videocall.repo

data class VideoCallQueueInfo(val queueNum: Int, val waitTime: Int)
