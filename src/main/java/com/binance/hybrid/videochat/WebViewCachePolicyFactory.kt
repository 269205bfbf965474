/*
 * Looks up a cache policy by type string in a fixed list of InsaneCachePolicy and
 * DefaultCachePolicy, in that order. The first match wins, and DefaultCachePolicy is returned when
 * none matches.
 */
package com.binance.hybrid.videochat

object WebViewCachePolicyFactory {
    private val mPolicyList = arrayListOf<WebViewCachePolicy>(InsaneCachePolicy, DefaultCachePolicy)

    fun findAllWebViewCachePolicy(): List<WebViewCachePolicy> = mPolicyList

    fun findWebViewCachePolicyByType(type: String): WebViewCachePolicy {
        for (webViewCachePolicy in mPolicyList) {
            if (webViewCachePolicy.type() == type) {
                return webViewCachePolicy
            }
        }
        return DefaultCachePolicy
    }
}
