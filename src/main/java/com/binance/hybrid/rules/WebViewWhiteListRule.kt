/*
 * Wraps JSEnableRule as a boolean, where 1001 and 2002 both count as allowed.
 */
package com.binance.hybrid.rules

/**
 * WebView White List Rule
 */
object WebViewWhiteListRule {

    private val rule = JSEnableRule()

    fun verify(url: String): Boolean {
        return rule.verify(url) > -1
    }
}
