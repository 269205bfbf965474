/*
 * Supplies the main web node, default domains and referer.
 */
package com.binance.hybrid.videochat.network

interface IDomainDelegate {
    val nodeWWW: String
    val defaultDomains: List<Domain>
    val referer: String
}
