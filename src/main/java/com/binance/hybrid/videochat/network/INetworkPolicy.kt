package com.binance.hybrid.videochat.network

import java.net.InetAddress
import java.net.UnknownHostException

/**
 * 网络优化的抽象
 */
interface INetworkPolicy {
    /**
     * 网络策略
     */
    fun type(): String

    /**
     * 获取全节点地址
     */
    fun fullNode(domain: String): String

    /**
     * Dns策略
     */
    @Throws(UnknownHostException::class)
    fun dns(hostname: String): List<InetAddress>

    /**
     * 全节点地址转换
     */
    fun wss(wssUrl: String): String

    /**
     * 网络优化的规则
     */
    fun contains(domain: String): Boolean

    /**
     * 更新域名列表
     */
    fun update(domains: List<String>, config: String)
}
