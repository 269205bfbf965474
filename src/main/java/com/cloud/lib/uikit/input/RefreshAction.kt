package com.cloud.lib.uikit.input

/**
 * A callable that forwards to onPlusClick on the input.
 */
class RefreshAction(private val input: NuiTradeInput) : () -> Unit {
    override fun invoke() {
        input.onPlusClick()
    }
}
