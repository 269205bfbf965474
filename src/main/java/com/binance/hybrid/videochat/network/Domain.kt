package com.binance.hybrid.videochat.network

/**
 * wssUrl defaults to "", so entries without a socket host can leave it out.
 */
data class Domain(
    val name: String,
    /**
     * 主要地址
     */
    val apiHost: String,
    /**
     * WebView 主机
     */
    val webviewHost: String,
    /**
     * 证书哈希
     */
    val certHash: String,
    /**
     * cdn 地址
     */
    val cdnUrl: String,
    /**
     * 媒体地址
     */
    val cdnUrlPub: String,
    /**
     * wss域名地址
     */
    val wssUrl: String = ""
)
