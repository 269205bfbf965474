/*
 * In-memory copies of stored config beans, filled and read by the storage extension functions;
 * Volatile makes each write visible across threads.
 */
package com.binance.hybrid.videochat.storge

import com.binance.data.beans.CommonConfig
import com.binance.data.beans.DomainInfo
import com.binance.data.beans.NetworkPolicyGroup

object SPConfigBeanCacheRepo {
    @Volatile
    var businessConfig: CommonConfig? = null
    @Volatile
    var domainInfoList: List<DomainInfo> = emptyList()
    @Volatile
    var networkPolicyGroupList: List<NetworkPolicyGroup> = emptyList()
}
