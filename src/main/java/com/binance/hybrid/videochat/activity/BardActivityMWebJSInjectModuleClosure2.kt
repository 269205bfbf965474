/*
 * Factory lambda that builds a new WebJSInjectModule on each call.
 */
package com.binance.hybrid.videochat.activity

import com.binance.hybrid.inject.WebJSInjectModule

internal object BardActivityMWebJSInjectModuleClosure2 : () -> WebJSInjectModule {
    override fun invoke(): WebJSInjectModule = WebJSInjectModule()
}
