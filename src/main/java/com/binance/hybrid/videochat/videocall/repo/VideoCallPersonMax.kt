/*
 * Response body of the line-max request, with count and VIP flag.
 */
package com.binance.hybrid.videochat.videocall.repo

data class VideoCallPersonMax(val lineMaxCount: Int, val isVip: Boolean)
