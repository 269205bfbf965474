/*
 * Pass-through policy that uses system DNS, returns domains and websocket URLs unchanged and
 * ignores updates. Its contains is always false, so it is reached only as the factory's fallback.
 */
package com.binance.hybrid.videochat.network

import java.net.InetAddress
import java.net.UnknownHostException

import okhttp3.Dns

object NonePolicy : INetworkPolicy {

    @Throws(UnknownHostException::class)
    override fun dns(hostname: String): List<InetAddress> = Dns.SYSTEM.lookup(hostname).toList()

    override fun type(): String = NONE

    override fun contains(domain: String): Boolean = false

    override fun fullNode(domain: String): String = domain

    override fun update(domains: List<String>, config: String) {

    }

    override fun wss(wssUrl: String): String = wssUrl

}
