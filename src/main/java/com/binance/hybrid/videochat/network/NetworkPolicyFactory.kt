/*
 * Picks a network policy by domain or by type name. It checks the registered policies in order and
 * falls back to NonePolicy when none match.
 */
package com.binance.hybrid.videochat.network

object NetworkPolicyFactory {

    /**
     * 所有优化策略
     */
    private val mPolicyList = arrayListOf(SPTPolicy)

    fun findNetworkPolicyByDomain(domain: String): INetworkPolicy {
        return mPolicyList.firstOrNull { it.contains(domain) } ?: NonePolicy
    }

    fun findNetworkPolicyByType(type: String): INetworkPolicy {
        return mPolicyList.firstOrNull { it.type() == type } ?: NonePolicy
    }
}
