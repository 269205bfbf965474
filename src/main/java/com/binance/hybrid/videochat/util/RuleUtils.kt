/*
 * Implements RuleUtilsInterface as a singleton. White-list, verified-list and third-party requests
 * return a new JSEnableRule, JSBridgeRule and ThirdPartyRule respectively on every call.
 */
package com.binance.hybrid.videochat.util

import com.renleria.android.rules.BaseRule
import com.binance.hybrid.api.rule.RuleUtilsInterface
import com.binance.hybrid.rules.JSBridgeRule
import com.binance.hybrid.rules.JSEnableRule
import com.binance.hybrid.rules.ThirdPartyRule

object RuleUtils : RuleUtilsInterface {
    override fun createWhiteListRule(): BaseRule = JSEnableRule()
    override fun createVerifiedListRule(): BaseRule = JSBridgeRule()
    override fun createThirdListRule(): BaseRule = ThirdPartyRule()
}
