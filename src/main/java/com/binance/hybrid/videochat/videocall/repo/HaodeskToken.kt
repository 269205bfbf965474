package com.binance.hybrid.videochat.videocall.repo

/**
 * The support desk's token (v1/haodesk/token), sent as a Bearer header to its queue and tag calls.
 */
data class HaodeskToken(val token: String?)
