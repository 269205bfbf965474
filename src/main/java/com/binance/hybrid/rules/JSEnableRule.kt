/*
 * Checks a URL's host against the webviewDomainWhitelist lists and the shared suffix list, and
 * reports the result as a code. Unlike JSBridgeRule, verify returns 1001 for a whitelist match and
 * keeps 2002 for the debug/getJsEnable bypass, with -1 for rejection.
 */
package com.binance.hybrid.rules

import common.AppConfig
import app.log.Logger2
import com.renleria.android.rules.BaseRule
import com.binance.hybrid.videochat.util.getJsEnable
import com.binance.hybrid.videochat.util.optList
import com.cloud.lib.common.apm.FirebaseUtil
import storage.StorageManager
import java.net.URL

class JSEnableRule : BaseRule() {
    private val DOMAIN_ORG = "community.sample-org.example"
    private val DOMAIN_SUPPORT = "support.sample.example"

    private fun check(url: String): Boolean {
        val defaultDomains = StorageManager.FACTORY.initialize().optList("domainWhitelist.suffix")
        val companyHosts = StorageManager.FACTORY.initialize().optList("webviewDomainWhitelist.prefix")
        // The two constants are appended on every call, so these hosts pass whatever storage
        // holds; a duplicate entry does not change the contains result.
        val extraDomains = StorageManager.FACTORY.initialize().optList("webviewDomainWhitelist.extra").toMutableList()
        extraDomains.add(DOMAIN_ORG)
        extraDomains.add(DOMAIN_SUPPORT)

        try {
            val urlObj = URL(url)
            val host = urlObj.host
            if (host.isNullOrBlank()) return false

            var result: Boolean? = companyHosts.plus(defaultDomains)?.contains(host)
            if (result == true) {
                Logger2.logDebug("JSEnableRule#check companyHosts true")
                return true
            }
            result = extraDomains.contains(host)
            if (result) {
                Logger2.logDebug("JSEnableRule#check extraDomains true")
                return true
            }
        } catch (e: Exception) {
            FirebaseUtil.recordException(e)
            e.printStackTrace()
        }
        Logger2.logInfo("JSEnableRule#check return false, url: $url")
        return false
    }

    override fun verify(url: String): Int {
        return if (AppConfig.isDebug && !StorageManager.FACTORY.initialize().getJsEnable()) {
            2002
        } else if (check(url)) {
            // Callers that compare only against -1, such as WebViewWhiteListRule, treat 1001 and
            // 2002 the same.
            1001
        } else {
            -1
        }
    }
}
