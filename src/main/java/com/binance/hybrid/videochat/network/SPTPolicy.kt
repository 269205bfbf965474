/*
 * Policy that claims exactly the domains last passed to update and ignores the config argument.
 * DNS uses the system resolver, and node and websocket addresses pass through unchanged.
 */
package com.binance.hybrid.videochat.network

import java.net.InetAddress
import java.net.UnknownHostException

import okhttp3.Dns

object SPTPolicy : INetworkPolicy {

    /**
     * 配置的域名
     */
    private var mDomains = mutableListOf<String>()

    override fun contains(domain: String): Boolean = mDomains.contains(domain)

    @Throws(UnknownHostException::class)
    override fun dns(hostname: String): List<InetAddress> {
        return Dns.SYSTEM.lookup(hostname).toList()
    }

    override fun type(): String = SPT

    override fun update(domains: List<String>, config: String) {
        // Clearing first makes each update replace the list rather than append to it; duplicates
        // in the input are kept.
        mDomains.clear()
        mDomains.addAll(domains)
    }

    override fun fullNode(domain: String): String {
        return domain;
    }

    override fun wss(wssUrl: String): String {
        return wssUrl
    }

}
