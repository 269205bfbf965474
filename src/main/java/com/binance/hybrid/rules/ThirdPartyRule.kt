/*
 * Accepts a URL with code 2002 only when its exact host is in the stored third-party whitelist.
 * The debug bypass also returns 2002, and an empty or missing set returns -1.
 */
package com.binance.hybrid.rules

import common.AppConfig
import com.renleria.android.rules.BaseRule
import com.binance.hybrid.videochat.util.getJsEnable
import com.binance.hybrid.videochat.util.optWebviewThridPartWhitelist
import com.cloud.lib.common.apm.FirebaseUtil
import storage.StorageManager
import java.net.MalformedURLException
import java.net.URL

/**
 * 第三方页面白名单 Rule
 */
class ThirdPartyRule : BaseRule() {

    override fun verify(url: String): Int {
        if (AppConfig.isDebug && !StorageManager.FACTORY.initialize().getJsEnable()) {
            return 2002
        }

        try {
            val domains: Set<String>? = StorageManager.FACTORY.initialize().optWebviewThridPartWhitelist()
            if (domains.isNullOrEmpty())
                return -1

            return if (domains.contains(URL(url).host))
                2002
            else
                -1

        } catch (e: MalformedURLException) {
            FirebaseUtil.recordException(e)
            e.printStackTrace()
        }

        return -1
    }

}
