/*
 * A singleton function object that builds a new WebJSInjectModule each time it is invoked.
 */
package com.binance.hybrid.activity

import com.binance.hybrid.inject.WebJSInjectModule

internal object BardActivityMWebJSInjectModuleClosure2 : () -> WebJSInjectModule {
    override fun invoke(): WebJSInjectModule = WebJSInjectModule()
}
