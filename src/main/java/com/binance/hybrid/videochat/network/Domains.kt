/*
 * Copies domains from domainDelegate once, so later delegate swaps go unseen.
 */
package com.binance.hybrid.videochat.network

val defaultDomains: List<Domain> = domainDelegate.defaultDomains

val defaultApiHosts: List<String> = defaultDomains.map { it.apiHost }
