/*
 * Answers whether any rule in the Bard rule engine accepts a URL. Rules are tried in engine order
 * and the first result other than -1 returns true. The debug bypass also returns true, while a
 * missing engine or any exception returns false.
 */
package com.binance.hybrid.rules

import common.AppConfig
import com.renleria.android.Bard
import com.renleria.android.rules.BardRuleEngine
import com.renleria.android.rules.BaseRule
import com.binance.hybrid.videochat.util.getJsEnable
import com.cloud.lib.common.apm.FirebaseUtil
import storage.StorageManager

// 对外暴露 Rules API
object WebViewDomainVerified {

    fun verify(url: String): Boolean {
        if (AppConfig.isDebug && !StorageManager.FACTORY.initialize().getJsEnable()) {
            return true
        }
        try {
            val ruleEngine: BardRuleEngine? = Bard.getInstance().ruleEngine
            if (ruleEngine != null) {
                for (rule in ruleEngine.rules) {
                    // Each rule is cast to BaseRule. If a rule is not one, the ClassCastException
                    // is caught and verify returns false, and the rules after it are not tried.
                    if ((rule as BaseRule).verify(url) != -1) {
                        return true
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            FirebaseUtil.recordException(e)
            e.printStackTrace()
        }
        return false
    }
}
