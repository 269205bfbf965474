/*
 * Decides whether a WebView URL may use the JS bridge by matching its host against host lists read
 * from StorageManager, and turns the outcome into an integer code. check rebuilds the lists on
 * every call, fills in three built-in domains when the suffix list is empty, and treats any
 * parsing error as a rejection. verify returns 2002 when AppConfig.isDebug is set and
 * getJsEnable() is false, 2002 when check passes, and -1 otherwise.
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

class JSBridgeRule : BaseRule() {
    private val DOMAIN_CO = "sample-co.example"
    private val DOMAIN_TOP = "sample-top.example"
    private val DOMAIN_CHARITY = "sample-charity.example"

    private fun check(url: String): Boolean {
        val defaultDomains: MutableList<String> =
            StorageManager.FACTORY.initialize().optList("domainWhitelist.suffix").toMutableList()
        val companyHosts = StorageManager.FACTORY.initialize().optList("webviewVerifiedDomains.prefix")
        val extraDomains = StorageManager.FACTORY.initialize().optList("webviewVerifiedDomains.extra")
        // A stored suffix list that is not empty fully replaces the three constants; they are used
        // only when that list is empty.
        if (defaultDomains.isEmpty()) {
            defaultDomains.add(DOMAIN_CO)
            defaultDomains.add(DOMAIN_TOP)
            defaultDomains.add(DOMAIN_CHARITY)
        }
        try {
            val urlObj = URL(url)
            val host = urlObj.host
            if (host.isNullOrBlank()) return false

            val allHosts = companyHosts.plus(defaultDomains)
            if (allHosts?.contains(host) == true) {
                Logger2.logDebug("JSBridgeRule#check companyHosts true")
                return true
            }
            if (extraDomains?.contains(host) == true) {
                Logger2.logDebug("JSBridgeRule#check extraDomains true")
                return true
            }
        } catch (e: Exception) {
            // Any exception, such as an unknown protocol in URL(), is reported and then falls
            // through to return false.
            FirebaseUtil.recordException(e)
            e.printStackTrace()
        }
        Logger2.logInfo("JSBridgeRule#check return false, url: $url")
        return false
    }

    override fun verify(url: String): Int {
        return if (AppConfig.isDebug && !StorageManager.FACTORY.initialize().getJsEnable()) {
            2002
        } else if (check(url)) {
            2002
        } else {
            -1
        }
    }
}
