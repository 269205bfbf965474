package com.cloud.lib.uikit.input

/**
 * A callable that steps the input up (increase) on the input.
 */
class RefreshAction(private val input: NuiTradeInput) : () -> Unit {
    override fun invoke() {
        input.increase()
    }
}
