/*
 * Decides whether a URL's host is allowed by exact match against two sets: the hosts
 * RuleUtils.combine builds from the prefix and suffix lists, and an extra-host list. All three
 * lists start from shared storage. The setters can replace them at runtime, persisting non-empty
 * input before swapping the in-memory copy. In debug builds with the JS flag off, every URL
 * passes.
 */
package com.binance.base.net.ext

import com.binance.base.net.dev.DevNode
import com.binance.hybrid.videochat.network.getDefaultApiHosts
import com.binance.hybrid.videochat.util.getJsEnable
import com.binance.hybrid.videochat.util.optList
import com.binance.hybrid.videochat.util.setList
import com.binance.hydrogen.storage.shared.StorageManager.Companion.get
import com.binance.util.AppUtil
import com.binance.util.RuleUtils
import com.binance.util.log.BLog
import java.net.URL

object ApiVerifiedDomainsRule {

    private var mDomainWhitelist: List<String> = optList(get(),"domainWhitelist.suffix")

    private var mPrefixDomains: List<String> = optList(get(), "apiVerifiedDomains.prefix")

    /**
     * This is mutable because verify fills it with the default API hosts and the DevNode hosts
     * whenever it is empty.
     */
    private var mExtraDomains: MutableList<String> = optList(get(), "apiVerifiedDomains.extra").toMutableList()


    fun verify(url: String): Boolean {
        BLog.d("ApiVerifiedDomainsRule#verify url: $url")
        if (AppUtil.isDebug() && !getJsEnable(get())) return true
        if (mExtraDomains.isEmpty()) {
            mExtraDomains.addAll(getDefaultApiHosts().toMutableList())
            mExtraDomains.addAll(listOf(DevNode.qaNode, DevNode.testnetNode, DevNode.devNode, DevNode.preprodNode))
        }
        try {
            val host = URL(url).host
            if (host.isNullOrBlank()) return false
            // combine may return null, in which case only the extra list decides.
            RuleUtils.combine(mPrefixDomains, mDomainWhitelist)?.let {
                if (it.contains(host)) {
                    BLog.d("ApiVerifiedDomainsRule#verify companyHosts true")
                    return true
                }
            }
            if (mExtraDomains.contains(host)) {
                BLog.d("ApiVerifiedDomainsRule#verify extraDomains true")
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        BLog.w("ApiVerifiedDomainsRule#verify false, url: " + url)
        return false
    }

    fun logUnVerify(url: String, tag: String) {
        BLog.d("$tag : $url is not verified , prefixDomains$mPrefixDomains, extraDomains: $mExtraDomains")
    }

    fun setApiVerifiedDomains(prefixList: List<String>?, extraList: List<String>?) {
        BLog.d("ApiVerifiedDomainsRule#setApiVerifiedDomains, prefixList: $prefixList,  extraList: $extraList")
        // Null or empty lists leave both the stored and in-memory values as they were.
        if (!prefixList.isNullOrEmpty()) {
            setList(get(),"apiVerifiedDomains.prefix", prefixList)
            mPrefixDomains = prefixList
        }
        if (extraList != null && extraList.isNotEmpty()) {
            setList(get(),"apiVerifiedDomains.extra", extraList)
            mExtraDomains = extraList.toMutableList()
        }
    }

    fun setDomainWhitelist(list: List<String>?) {
        BLog.d("ApiVerifiedDomainsRule#setDomainWhitelist, list: $list")
        if (!list.isNullOrEmpty()) {
            setList(get(),"domainWhitelist.suffix", list)
            mDomainWhitelist = list
        }
    }
}
