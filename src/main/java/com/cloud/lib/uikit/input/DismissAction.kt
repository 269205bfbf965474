/*
 * Wraps the input's dismissTip call as a no-argument function value.
 */
package com.cloud.lib.uikit.input

class DismissAction(private val input: NuiTradeInput) : () -> Unit {
    override fun invoke() {
        input.dismissTip()
    }
}
